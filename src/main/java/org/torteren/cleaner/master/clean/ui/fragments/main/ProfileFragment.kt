/*
 * Settings/profile screen of the main UI. onViewCreated calls initViews, which uses the view
 * binding to fill in the version label and attach click handlers. The handlers open the paywall,
 * send feedback, show the rate dialog and open the about screen. The paywall, rate and about
 * clicks each log a Firebase Analytics event first.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.BuildConfig
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.AboutUsActivity
import org.torteren.cleaner.master.clean.ui.activities.premium.PayWallLauncher
import org.torteren.cleaner.master.clean.ui.dialogs.RateDialogFragment
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.ProfileFragmentBindingInflater
import org.torteren.cleaner.master.clean.utils.Feedback

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(ProfileFragmentBindingInflater()) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        useVB {
            // The label is the localized "version" string followed by ": " and
            // BuildConfig.VERSION_NAME.
            version.text = getString(R.string.str_version) + ": ${BuildConfig.VERSION_NAME}"
            // The button is hidden, so the paywall handler below fires only if the button is made
            // visible again.
            premiumBtn.visibility = View.GONE
            premiumBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_settings_premium", null)
                PayWallLauncher.launch(requireContext())
            }
            feedbackBtn.setOnClickListener {
                // Unlike the other buttons, feedback logs no analytics event.
                Feedback(requireContext()).send()
            }
            rateBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_settings_rate", null)
                // Shown through parentFragmentManager, the manager that holds this fragment.
                RateDialogFragment.show(parentFragmentManager)
            }
            aboutBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_settings_aboutus",null)
                // Started from the hosting activity as a separate screen, not as a fragment
                // transaction.
                startActivity(Intent(activity, AboutUsActivity::class.java))
            }
        }
    }

}
