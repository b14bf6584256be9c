/*
 * Sets up the first-run boost screen. It shows the booster layout and preloads an interstitial ad,
 * then places BoostFragment in the container. When any fragment posts a "scan_finish" result, it
 * shows the ad and then opens BoostOfferActivity. The injected ad manager is set during
 * super.onCreate, so it is ready for loadAd.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityBoosterBinding
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BoostFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

/**
 * The first run's scan: the boost scan animation, then the boost offer.
 */
@AndroidEntryPoint
class FirstScannerActivity : Hilt_FirstScannerActivity() {

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Built lazily on first use, which here is setContentView in onCreate, so inflation uses
     * layoutInflater after the activity is attached; the toolbar getter reads the same instance.
     */
    override val binding: ActivityBoosterBinding by lazy {
        ActivityBoosterBinding.inflate(layoutInflater)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.statusBarColor = color(R.color.boost_background_light)

        interstitialAdManager.loadAd()
        FragmentsHelper.replaceFragment(this, binding.fragmentContainer.id, BoostFragment())

        // The listener is tied to this activity's lifecycle and ignores the result key and bundle;
        // the next screen opens only from the ad manager's completion callback.
        supportFragmentManager.setFragmentResultListener("scan_finish", this) { _, _ ->
            interstitialAdManager.show(this) {
                startActivity(Intent(this, BoostOfferActivity::class.java))
                // Finishing here takes the scan screen off the back stack, so back from the offer
                // does not return to it.
                finish()
            }
        }
    }
}
