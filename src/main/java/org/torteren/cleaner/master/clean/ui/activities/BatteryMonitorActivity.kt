/*
 * Runs a battery scan screen, then swaps in a battery monitor screen after an interstitial ad.
 * onCreate starts loading the ad, places the scanner fragment and listens for two fragment
 * results. "scan_finish" marks the scan done, saves the time, and after the ad replaces the
 * fragment and theme colours. "scan_stop" leaves the activity. Until the scan has finished, back
 * opens a stop-confirmation dialog instead of closing.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.annotation.SuppressLint
import android.view.MenuItem
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.app
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityBatteryMonitorBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BatteryMonitorFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.BatteryScannerFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

@AndroidEntryPoint
class BatteryMonitorActivity : Hilt_BatteryMonitorActivity() {

    /**
     * Overrides a binding declared by the base class and is inflated lazily on first access.
     */
    override val binding: ActivityBatteryMonitorBinding by lazy {
        ActivityBatteryMonitorBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Stays false until the "scan_finish" result arrives; onBackPressed reads it to choose between
     * finishing and asking for confirmation.
     */
    private var scanned = false

    override val toolbar: Toolbar
        get() = binding.toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Loading starts at creation so the ad can load while the scan runs, before show is called
        // in the finish listener.
        interstitialAdManager.loadAd()

        Firebase.analytics.logEvent("start_battery_monitor", null)

        // The scanner comes first; the listeners below react to the results it posts.
        FragmentsHelper.replaceFragment(
            this,
            binding.fragmentContainer.id,
            BatteryScannerFragment()
        )

        // These are the scanning-phase colours; the finish listener switches to the background and
        // text colours once the monitor is shown.
        setThemeColor(
            color(R.color.colorAccent),
            color(R.color.btn_white),
        )


        // Tied to this activity's lifecycle, so results arrive only while it is at least started.
        // scanned is set before the ad is shown, so pressing back during or after the ad simply
        // finishes.
        supportFragmentManager.setFragmentResultListener("scan_finish", this) { _, _ ->
            scanned = true
            // Saved as epoch milliseconds at the moment the scan reports completion.
            app.prefDefaultUtil.lastBatteryTime = System.currentTimeMillis()

            // After the ad is closed, switch from the scanner to the monitor screen
            interstitialAdManager.show(this) {

                // R.id.fragment_container is the same view as binding.fragmentContainer, so the
                // monitor replaces the scanner in place.
                FragmentsHelper.replaceFragment(
                    this,
                    R.id.fragment_container,
                    BatteryMonitorFragment()
                )

                setThemeColor(
                    color(R.color.background),
                    color(R.color.text_primary),
                )
            }

        }

        // Leaves through openMainIfFromShortcut first, then closes this screen.
        supportFragmentManager.setFragmentResultListener("scan_stop", this) { _, _ ->
            openMainIfFromShortcut()
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes to the overridden onBackPressed below, so the up arrow follows the same
            // confirmation rule.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is deliberately skipped, so back never closes the screen by default; it either
     * finishes or shows the dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (scanned) {
            finish()
        } else {
            ScanStopConfirmDialog.show(supportFragmentManager)
        }
    }
}
