/*
 * Base for scanner screens, which move from step to step through fragment results. "scan_finish"
 * swaps in AppsKillerFragment and recolors the theme. "app_killed" kills background processes off
 * the main thread, opens OptFinishedActivity and closes. "scan_stop" leaves the screen. Subclasses
 * supply the finish-screen title and subtitle and may hook scanFinished. Back presses open a
 * stop-confirm dialog instead of leaving.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import common.cleaner.api.OptimizationUtil
import common.cleaner.api.utils.RamStateManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.notification.tools.ToolState
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsKillerFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

abstract class CommonScannerActivity<VB : ViewBinding> : ThemeColorizeActivity<VB>() {

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    @Inject
    lateinit var ramStateManager: RamStateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interstitialAdManager.loadAd()
        // Listeners are bound to this activity's lifecycle, so FragmentManager delivers results
        // only while it is at least started.
        supportFragmentManager.setFragmentResultListener("scan_finish", this) { _, _ ->
            FragmentsHelper.replaceFragment(this, R.id.fragment_container, AppsKillerFragment())
            setThemeColor(color(R.color.background_app_kill), color(R.color.text_primary))
        }
        supportFragmentManager.setFragmentResultListener("app_killed", this) { _, _ ->
            lifecycleScope.launch {
                // The kill and RAM refresh run on IO so the UI thread is not blocked. The finished
                // screen starts only after both return.
                withContext(Dispatchers.IO) {
                    OptimizationUtil.killAllBackgroundProcesses(this@CommonScannerActivity)
                    ramStateManager.updateRamUsage()
                }
                startActivity(Intent(this@CommonScannerActivity, OptFinishedActivity::class.java).apply {
                    // Forwards the incoming intent's action to the finished screen.
                    action = intent.action
                    putExtra("title", scanFinishedTitle())
                    putExtra("sub_title", scanFinishedSubTitle())
                })
                // scanFinished runs before ToolState is read, so any preference it writes is
                // reflected in the refreshed notification.
                scanFinished()
                AppService.updateToolsNotification(this@CommonScannerActivity, ToolState.get(prefDefaultUtil))
                finish()
            }
        }
        supportFragmentManager.setFragmentResultListener("scan_stop", this) { _, _ ->
            openMainIfFromShortcut()
            finish()
        }
    }

    /**
     * super is not called, so back never closes the screen by itself. Leaving goes through the
     * dialog and the "scan_stop" result.
     */
    override fun onBackPressed() {
        ScanStopConfirmDialog.show(supportFragmentManager)
    }

    protected abstract fun scanFinishedTitle(): String

    protected abstract fun scanFinishedSubTitle(): String

    protected open fun scanFinished() {}
}
