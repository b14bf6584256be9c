/*
 * Presents the toolkit screen, where each button opens one cleaning, boosting, battery or
 * app-management screen. When the view is created, onViewCreated calls initViews, which attaches
 * one click listener per button inside the binding block supplied by useVB. Every listener first
 * logs an event with no parameters to Firebase Analytics and then starts its activity from the
 * host activity. The usage-time button is the one exception: it opens its screen only when usage
 * access is already granted and otherwise shows a dialog.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.BatteryStateManager
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.databinding.FragmentToolkitBinding
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.AboutBatteryActivity
import org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity
import org.torteren.cleaner.master.clean.ui.activities.AppSensitivePermActivity
import org.torteren.cleaner.master.clean.ui.activities.AppsUsageTimeManagerActivity
import org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.DeepCleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.GameBoosterActivity
import org.torteren.cleaner.master.clean.ui.activities.ImageCleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.duplicates.DuplicateFilesScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.large_files.LargeFilesScannerActivity
import org.torteren.cleaner.master.clean.ui.dialogs.UsageDataAccessDialog
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.ToolkitFragmentBindingInflater

/**
 * Hilt generates the Hilt_ToolkitFragment base class, which performs the field injection; the
 * binding inflater passed to it builds FragmentToolkitBinding for the views referenced in
 * initViews.
 */
@AndroidEntryPoint
class ToolkitFragment : Hilt_ToolkitFragment<FragmentToolkitBinding>(ToolkitFragmentBindingInflater()) {

    /**
     * Hilt fills this lateinit field during attachment, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var batteryStateManager: BatteryStateManager

    /**
     * Injected the same way as batteryStateManager and bound to the PrefDefault type requested
     * here.
     */
    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    /**
     * The superclass call comes first so that the binding is available before initViews wires the
     * buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * The button names inside the block resolve without a qualifier, so useVB supplies the binding
     * as the block's receiver; each listener is attached once per view creation.
     */
    private fun initViews() = useVB {

        // Every listener follows the same order: it logs the analytics event first and then
        // navigates, so a tap is recorded even when the launched screen fails to open.
        batteryMonitorBtn.setOnClickListener {
            // Each event name is distinct per button, and passing null sends the event with no
            // extra parameters.
            Firebase.analytics.logEvent("click_toolkit_batterymonitor", null)
            startActivity(Intent(activity, BatteryMonitorActivity::class.java))
        }

        boostBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_phoneboost", null)
            startActivity(Intent(activity, BoostActivity::class.java))
        }

        junkCleanBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_junkclean", null)
            startActivity(Intent(activity, CleanerActivity::class.java))
        }

        imageCleanBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_imageclean", null)
            startActivity(Intent(activity, ImageCleanerActivity::class.java))
        }

        deepCleanBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_deepclean", null)
            startActivity(Intent(activity, DeepCleanerActivity::class.java))
        }

        largeFileCleanBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_largefilecleaner", null)
            startActivity(Intent(activity, LargeFilesScannerActivity::class.java))
        }

        duplicateFileCleanBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_duplicatefilecleaner", null)
            startActivity(Intent(activity, DuplicateFilesScannerActivity::class.java))
        }

        batteryInfoBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_batteryinfo", null)
            startActivity(Intent(activity, AboutBatteryActivity::class.java))
        }

        uninstallAppsBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_uninstallapps", null)
            startActivity(Intent(activity, AppManagerActivity::class.java))
        }

        sensitiveAppsBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_sensitivepermissions", null)
            startActivity(Intent(activity, AppSensitivePermActivity::class.java))
        }

        gameBoostBtn.setOnClickListener {
            Firebase.analytics.logEvent("click_toolkit_gamebooster", null)
            startActivity(Intent(activity, GameBoosterActivity::class.java))
        }

        usageTimeBtn.setOnClickListener {

            Firebase.analytics.logEvent("click_toolkit_usagetime", null)

            // Usage stats need the special usage-access permission; ask for it first if missing
            // The permission is checked on every tap rather than cached, so access granted in
            // system settings takes effect on the next tap without recreating the view.
            if (PermissionUtil.checkUsageAccessPermission(requireContext())) {
                startActivity(Intent(activity, AppsUsageTimeManagerActivity::class.java))
            } else {
                // On this branch no activity starts and nothing is remembered, so the user must
                // tap again after granting access to reach the usage-time screen.
                UsageDataAccessDialog.show(parentFragmentManager)
            }
        }

    }
}
