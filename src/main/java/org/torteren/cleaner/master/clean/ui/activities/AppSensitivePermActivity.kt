/*
 * Hosts a sensitive-permission scan that runs in a fragment, then moves to an app selection
 * fragment. The scan fragment reports completion through the RK_SENSITIVE_SCANNED fragment result;
 * the listener then recolors the toolbar, shows an interstitial, and swaps fragments in the ad
 * callback. The isScanFinished flag decides what back does: before the result it opens the
 * stop-confirmation dialog, after it back behaves normally. A second listener for "scan_stop"
 * closes the screen when the user confirms stopping.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import common.cleaner.api.AppsMaster

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityAppPermsBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppSensitivePermScanFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsSelectionFragmentSP
import org.torteren.cleaner.master.clean.utils.FragmentsHelper

import splitties.resources.color

@AndroidEntryPoint
class AppSensitivePermActivity : Hilt_AppSensitivePermActivity() {

    @Inject lateinit var appsMaster: AppsMaster
    @Inject lateinit var interstitialAdManager: InterstitialAdManager

    internal val binding: ActivityAppPermsBinding by lazy {
        ActivityAppPermsBinding.inflate(this.layoutInflater)
    }

    /**
     * Starts false, so back asks for confirmation until the scan fragment posts its result.
     */
    private var isScanFinished = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        interstitialAdManager.loadAd()

        Firebase.analytics.logEvent("start_app_permissions", null)

        lifecycleScope.launch {
            FragmentsHelper.replaceFragment(
                this@AppSensitivePermActivity,
                binding.fragmentContainer.id,
                AppSensitivePermScanFragment()
            )
        }
        // Bound to this activity's lifecycle, so the result is delivered only while the activity
        // is at least started; the bundle is ignored.
        supportFragmentManager.setFragmentResultListener(
            AppSensitivePermScanFragment.RK_SENSITIVE_SCANNED,
            this
        ) { _, _ ->
            // Scan finished — switch toolbar to accent color.
            window?.statusBarColor = color(R.color.colorAccent)
            binding.toolbar.setBackgroundResource(R.color.colorAccent)
            binding.toolbar.setTitleTextColor(color(R.color.btn_white))
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // users of the same drawable.
            binding.toolbar.navigationIcon?.apply {
                mutate()
                setTint(color(R.color.btn_white))
            }

            // The selection fragment replaces the scan fragment only when the ad manager calls
            // back.
            interstitialAdManager.show(this) {
                FragmentsHelper.replaceFragment(
                    this,
                    binding.fragmentContainer.id,
                    AppsSelectionFragmentSP()
                )
            }
            // Set right after asking for the ad rather than in its callback, so back stops
            // prompting as soon as the scan result arrives.
            isScanFinished = true
        }

        // Fired by the stop-confirmation dialog; it leaves the screen without showing the
        // selection fragment.
        supportFragmentManager.setFragmentResultListener(
            "scan_stop",
            this
        ) { _, _ ->
            openMainIfFromShortcut()
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is called only after the scan result, so before then back never closes the screen
     * directly.
     */
    override fun onBackPressed() {
        if (isScanFinished) super.onBackPressed()
        else ScanStopConfirmDialog.show(supportFragmentManager)
    }

}
