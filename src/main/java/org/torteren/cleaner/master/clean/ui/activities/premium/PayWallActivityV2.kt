/*
 * Shows the alternate paywall: loads plans through SubscriptionProvider, fills a year row and a
 * month row with prices, and buys the selected plan when continue is tapped. onCreate wires the
 * links, close button and its own analytics event, then calls fetchSubs, which is the only path
 * that fills the rows. Both callbacks switch to the UI thread before touching views. Selection
 * lives in a local var shared by the row and continue handlers, and each row's listener swaps both
 * rows' visuals itself.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityPaywallTwoBinding
import org.torteren.cleaner.master.clean.ui.activities.PrivacyActivity
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider
import splitties.toast.toast

class PayWallActivityV2 : AppCompatActivity() {

    companion object {
        private const val TAG = "PCL"
    }

    /**
     * Inflated on first access in setContentView, so later uses share these views.
     */
    private val binding by lazy { ActivityPaywallTwoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.privacy.setOnClickListener { PrivacyActivity.openPrivacy(this) }
        binding.terms.setOnClickListener { PrivacyActivity.openTermsOfUse(this) }

        Firebase.analytics.logEvent("start_paywall_light",null)

        binding.close.setOnClickListener { finish() }

        fetchSubs()

    }

    private fun fetchSubs(){
        SubscriptionProvider.getSubscriptions(object : FetchListener{
            override fun fetched(subs: List<SubsData>) {

                // An empty list is treated as a failed fetch, leaving the rows unfilled.
                if (subs.isEmpty()){
                    error()
                    return
                }

                // Starts as the first plan, whatever its type, until a row listener runs.
                var selectedSubs : SubsData = subs.first()

                // Posts view updates to the main thread, or runs them at once if already there.
                runOnUiThread {
                    binding.progressBar.visibility = View.GONE
                    binding.yearPeriod.root.visibility = View.VISIBLE

                    subs.forEach { sub ->

                        Log.d(TAG, sub.toString())
                        // Only digits, dots and commas survive, so price "$4.99" with valuta "USD"
                        // becomes "4.99 USD"; "RUB" alone would become "₽".
                        val priceValue = sub.price.replace(Regex("[^\\d.,]"), "")
                        val priceValueStyled = "$priceValue ${sub.valuta.replace("RUB", "₽")}"

                        when(sub){
                            is SubsData.SubsYear -> {

                                binding.yearPeriod.apply {

                                    perTV.setText(R.string.year1)
                                    price.text = priceValueStyled
                                    perInfoTV.text = getString(R.string.premium_year_text, priceValueStyled)

                                    // Selects this plan and highlights the row with the _2
                                    // drawables, resetting the month row to the plain ones.
                                    root.setOnClickListener {
                                        selectedSubs = sub
                                        root.setBackgroundResource(R.drawable.bg_period_selected_2)
                                        check.setImageResource(R.drawable.ic_checked_paywall_2)

                                        binding.monthPeriod.root.setBackgroundResource(R.drawable.bg_period)
                                        binding.monthPeriod.check.setImageResource(R.drawable.ic_uncheck_paywall)

                                    }
                                }
                            }

                            is SubsData.SubsMonth -> {
                                binding.monthPeriod.apply {

                                    perTV.setText(R.string.month1)
                                    price.text = priceValueStyled
                                    perInfoTV.text = getString(R.string.premium_month_text, priceValueStyled)
                                    // Mirror of the year handler: selects the month plan and
                                    // resets the year row to the plain drawables.
                                    root.setOnClickListener {
                                        selectedSubs = sub
                                        root.setBackgroundResource(R.drawable.bg_period_selected_2)
                                        check.setImageResource(R.drawable.ic_checked_paywall_2)
                                        binding.yearPeriod.root.setBackgroundResource(R.drawable.bg_period)
                                        binding.yearPeriod.check.setImageResource(R.drawable.ic_uncheck_paywall)
                                    }
                                }
                            }
                        }
                        // Runs the year row's listener once it has been attached, making the year
                        // plan selected and highlighted; before that, no listener from this code
                        // is set and the call changes nothing. Repeating it per plan leaves the
                        // year row chosen when the loop ends.
                        binding.yearPeriod.root.performClick()
                    }

                    // The purchase handler is attached only after a non-empty fetch and reads
                    // selectedSubs at tap time.
                    binding.continueBtn.apply {
                        alpha = 1f
                        setOnClickListener { SubscriptionProvider.startSubscription(this@PayWallActivityV2, selectedSubs) }
                    }
                }
            }

            // Hides the spinner and toasts; rows and the continue button are not changed.
            override fun error() {
                runOnUiThread {
                    binding.progressBar.visibility = View.GONE

                    this@PayWallActivityV2.toast("Error fetching subscription info")
                }

            }

        })
    }

}
