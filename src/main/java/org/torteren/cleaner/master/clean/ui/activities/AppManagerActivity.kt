/*
 * Lists installed apps, lets the user select some, and uninstalls them after a confirmation
 * dialog. A coroutine loads the app data from AppsMaster and hands it to the adapter, whose
 * selection callback turns the uninstall button on and off. The dialog reports back through a
 * fragment result keyed "uninstall", which starts AppUninstallMaster with this activity as its
 * callback. Each removed app then drops out of the list. Leaving the screen goes through an
 * interstitial ad first.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.AppUninstallMaster
import common.cleaner.api.AppUninstallMaster.UninstallCallback
import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.AppInfo
import common.cleaner.api.utils.CodeThrottle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityAppsManagerBinding
import org.torteren.cleaner.master.clean.ui.adapter.AppManagerAdapter
import org.torteren.cleaner.master.clean.ui.dialogs.UninstallConfirmDialog

@AndroidEntryPoint
class AppManagerActivity : Hilt_AppManagerActivity(), UninstallCallback {

    private val binding by lazy { ActivityAppsManagerBinding.inflate(layoutInflater) }

    @Inject
    lateinit var appsMaster: AppsMaster

    @Inject
    lateinit var uninstallMaster: AppUninstallMaster

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val codeThrottle: CodeThrottle = CodeThrottle()

    /**
     * Receives the current selection whenever it changes, so the button is enabled only while at
     * least one app is selected. Binding is lazy and this lambda runs only later, so it is safe to
     * reference here.
     */
    private val adapter = AppManagerAdapter {
        binding.uninstall.isEnabled = it.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        interstitialAdManager.loadAd()
        Firebase.analytics.logEvent("start_app_manager", null)

        // Confirmation dialog result: uninstall all selected apps
        supportFragmentManager.setFragmentResultListener(
            "uninstall",
            this
        ) { _, _ ->
            val uninstallApps = appsMaster.installApps.filter { it.isSelect }
            uninstallMaster.uninstallApps(uninstallApps, this)
        }

        lifecycleScope.launch {
            appsMaster.findInstallApps()
            // The adapter is attached only after findInstallApps returns, so the list and empty
            // text never show before loading finishes.
            binding.recycler.adapter = adapter
            adapter.setData(appsMaster.installApps)
            binding.progressBar.visibility = View.GONE
            updateEmptyTextVisibility()
        }

        binding.uninstall.setOnClickListener {
            // The throttle drops rapid repeat taps. launchWhenResumed holds the dialog until the
            // activity is resumed, so no fragment transaction runs while it is paused.
            codeThrottle.throttle {
                lifecycleScope.launchWhenResumed {
                    UninstallConfirmDialog.show(supportFragmentManager)
                }
            }
        }
    }

    private fun updateEmptyTextVisibility() {
        binding.emptyTextBox.visibility = if (adapter.getData().isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow reuses the back path, so it also passes through the interstitial ad.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The real back navigation runs only inside the callback given to the ad manager.
        interstitialAdManager.show(this) {
            super.onBackPressed()
        }
    }

    override fun uninstall(appInfo: AppInfo) {
        // Called once per uninstalled app. Removing one may empty the list, so the empty text is
        // checked again.
        adapter.remove(appInfo)
        updateEmptyTextVisibility()
    }

    override fun uninstallFinish() {
        // After the batch, the button stays enabled only if selected apps remain in the list, that
        // is, ones this callback did not remove.
        binding.uninstall.isEnabled = adapter.getData().any { it.isSelect }
    }

}
