/*
 * Shows a paywall that loads plans through SubscriptionProvider, fills a year row and a month row
 * with prices, and buys the selected plan when continue is tapped. onCreate wires the links, close
 * button and analytics, then calls fetchSubs, whose listener is the only path that fills the rows.
 * Both callbacks switch to the UI thread before touching views. The chosen plan is a local var
 * shared by the row and continue handlers, while selectPremType only swaps row visuals.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityPaywallOneBinding
import org.torteren.cleaner.master.clean.databinding.PeriodPaywallBinding
import org.torteren.cleaner.master.clean.ui.activities.PrivacyActivity
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider
import splitties.resources.color
import splitties.toast.toast

class PayWallActivityV1 : AppCompatActivity() {

    companion object {
        private const val TAG = "PCL"
    }

    /**
     * Inflated on first access, the setContentView call, so every later use sees those same views.
     */
    private val binding by lazy { ActivityPaywallOneBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.privacy.setOnClickListener { PrivacyActivity.openPrivacy(this) }
        binding.terms.setOnClickListener { PrivacyActivity.openTermsOfUse(this) }

        // The safe call skips the colour change if window is null.
        window?.statusBarColor = color(R.color.color_paywall_1_bg)

        Firebase.analytics.logEvent("start_paywall",null)

        binding.close.setOnClickListener { finish() }

        fetchSubs()

    }

    private fun fetchSubs(){
        SubscriptionProvider.getSubscriptions(object : FetchListener{
            override fun fetched(subs: List<SubsData>) {

                // An empty list takes the error path, so only the progress bar hides and the rows
                // stay unfilled.
                if (subs.isEmpty()){
                    error()
                    return
                }

                // Defaults to the first plan in provider order, whatever its type; only a row tap
                // reassigns it.
                var selectedSubs : SubsData = subs.first()

                // runOnUiThread posts the view work to the main thread, or runs it at once if
                // already there.
                runOnUiThread {

                    binding.progressBar.visibility = View.GONE
                    binding.yearPeriod.root.visibility = View.VISIBLE

                    subs.forEach { sub ->
                        Log.d(TAG, sub.toString())
                        // Keeps only digits, dots and commas: price "RUB 199.00" with valuta "RUB"
                        // becomes "199.00 ₽", while valuta "USD" is left as "USD".
                        val priceValue = sub.price.replace(Regex("[^\\d.,]"), "")
                        val priceValueStyled = "$priceValue ${sub.valuta.replace("RUB", "₽")}"

                        when(sub){
                            is SubsData.SubsYear -> {
                                binding.yearPeriod.apply {

                                    perTV.setText(R.string.year1)
                                    price.text = priceValueStyled
                                    perInfoTV.text = getString(R.string.premium_year_text, priceValueStyled)

                                    // Captures sub, so a tap makes this the plan continue buys and
                                    // moves the highlight here.
                                    root.setOnClickListener {
                                        selectedSubs = sub
                                        selectPremType(binding.yearPeriod, binding.monthPeriod)
                                    }
                                }
                            }

                            is SubsData.SubsMonth -> {
                                binding.monthPeriod.apply {

                                    perTV.setText(R.string.month1)
                                    price.text = priceValueStyled
                                    perInfoTV.text = getString(R.string.premium_month_text, priceValueStyled)
                                    root.setOnClickListener {
                                        selectedSubs = sub
                                        selectPremType(binding.monthPeriod, binding.yearPeriod)
                                    }
                                }
                            }
                        }
                        // Runs after each plan, so the year row is highlighted when the loop ends;
                        // selectedSubs changes only on a row tap.
                        selectPremType(binding.yearPeriod, binding.monthPeriod)
                    }

                    // Full opacity and the purchase handler are set only after a non-empty fetch;
                    // selectedSubs is read at tap time, not when attached.
                    binding.continueBtn.apply {
                        alpha = 1f
                        setOnClickListener { SubscriptionProvider.startSubscription(this@PayWallActivityV1, selectedSubs) }
                    }
                }
            }

            // Hides the spinner and toasts; rows and the continue button are left unchanged.
            override fun error() {
                runOnUiThread {
                    binding.progressBar.visibility = View.GONE

                    this@PayWallActivityV1.toast("Error fetching subscription info")
                }

            }

        })
    }

    /**
     * Purely visual: the first row gets the selected background and checked icon, the second the
     * plain ones; selectedSubs is not touched.
     */
    private fun selectPremType(selectedPeriodView: PeriodPaywallBinding, unselectedPeriodView: PeriodPaywallBinding){

        selectedPeriodView.root.setBackgroundResource(R.drawable.bg_period_selected)
        selectedPeriodView.check.setImageResource(R.drawable.ic_checked_paywall)

        unselectedPeriodView.root.setBackgroundResource(R.drawable.bg_period)
        unselectedPeriodView.check.setImageResource(R.drawable.ic_uncheck_paywall)

    }
}
