/*
 * Shows a timed "scan" screen for one app package, then shows an interstitial ad and hands off to
 * the permissions info screen. The static start helper puts the package name into the intent, and
 * onCreate reads it back; without a package name the screen returns to MainActivity and closes.
 * With one, it starts the ad loading and two endless spinner animations. A lifecycle coroutine
 * then shows the app icon, waits a fixed time, and opens AppPermissionsInfoActivity from the ad's
 * completion callback. Back and the toolbar up button only open a stop-confirmation dialog, whose
 * "scan_stop" result closes the screen.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import common.cleaner.api.AppsMaster

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityAppScannnerBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog

@AndroidEntryPoint
class AppScannerActivity : Hilt_AppScannerActivity() {

    companion object {

        /**
         * The extra key "package_name" must match the key read in onCreate, or the screen treats
         * the launch as missing its package.
         */
        fun start(context: Context, packageName: String) {
            val intent = Intent(context, AppScannerActivity::class.java).apply {
                putExtra("package_name", packageName)
            }

            context.startActivity(intent)
        }
    }

    @Inject lateinit var interstitialAdManager: InterstitialAdManager

    private val binding by lazy {
        ActivityAppScannnerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Firebase.analytics.logEvent("start_app_install_scanner", null)

        val packageName = intent.getStringExtra("package_name")
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the
        // task; the early return keeps ad loading and the animations from starting.
        if (packageName == null) {
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
            )
            finish()
            return
        }

        // Loading starts here so the ad has the 5-second wait below to become ready before show is
        // called.
        interstitialAdManager.loadAd()
        initAnimate(packageName)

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
            // Sends the up button through the same confirmation dialog as the back key.
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * This never calls super, so back never closes the screen directly; only the dialog's
     * "scan_stop" result reaches finish.
     */
    override fun onBackPressed() {
        ScanStopConfirmDialog.show(supportFragmentManager)
    }

    private fun initAnimate(packageName: String) {
        animateScanner()
        animateLoading()

        // Launched in lifecycleScope so the delay and the navigation after it are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            binding.appIconImg.setImageDrawable(AppsMaster.appIcon(this@AppScannerActivity, packageName))

            binding.appIconImg
                .animate()
                .alpha(1f)
                .setDuration(350)
                .start()

            // The scan is only this fixed 5000 ms pause; nothing is inspected during it.
            delay(5000)

            // Navigation runs inside the ad manager's callback; finish drops the scanner from the
            // back stack so back from the info screen skips it.
            interstitialAdManager.show(this@AppScannerActivity) {
                AppPermissionsInfoActivity.start(this@AppScannerActivity, packageName)
                finish()
            }

        }
    }

    /**
     * Each pass turns 360° in 2000 ms at constant speed, and the end action starts the next pass,
     * so the image spins continuously.
     */
    private fun animateScanner() {
        binding.scanImg.animate()
            .setDuration(2000)
            .setInterpolator(LinearInterpolator())
            .rotationBy(360f)
            .withEndAction {
                animateScanner()
            }
            .start()
    }

    private fun animateLoading() {
        binding.progressImg.animate()
            .setDuration(2000)
            .setInterpolator(LinearInterpolator())
            .rotationBy(360f)
            .withEndAction {
                animateLoading()
            }
            .start()
    }

}
