/*
 * Turns the intent that launched an activity into analytics events and navigation. handle wraps
 * the caller's callback in a short-lived instance and runs two passes over the same intent. First,
 * the intent action from a panel button is parsed as a ToolAction, logged as a per-button event
 * plus a shared event, and passed to the callback. Second, the "startFrom" extra from an event
 * notification is logged, opens a target activity and cancels that notification. Neither pass
 * changes the intent, so calling handle twice on one intent repeats both passes.
 */
package org.torteren.cleaner.master.clean.notification.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.NotificationUtil
import org.torteren.cleaner.master.clean.ui.activities.AppScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.CpuScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

/**
 * Handle actions `[ToolAction]` and other for `[MainActivity]`.
 * Provide analytics.
 */
class ToolsActionHandler private constructor(
    private val actionEventCallback: (ToolAction) -> Unit,
) {

    /**
     * Fetched once for each handler instance, so each call to handle gets it again.
     */
    private val analytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The returned context is the argument, unchanged, and handle ignores it.
     */
    private fun handleAction(context: Context, currentAction: String?): Context {
        if (currentAction != null) {
            try {
                // valueOf throws for any name outside ToolAction, such as a launcher's
                // "android.intent.action.MAIN". The catch below absorbs it, so no event is logged
                // and the callback is not run.
                val action = ToolAction.valueOf(currentAction)
                when (action) {
                    ToolAction.BOOST -> {
                        analytics.logEvent("click_notification_v3_panel_boost", null)
                        analytics.logEvent("click_notification_v3_panel_all", null)
                    }
                    ToolAction.CLEAN -> {
                        analytics.logEvent("click_notification_v3_panel_clean", null)
                        analytics.logEvent("click_notification_v3_panel_all", null)
                    }
                    ToolAction.COOL -> {
                        analytics.logEvent("click_notification_v3_panel_cool", null)
                        analytics.logEvent("click_notification_v3_panel_all", null)
                    }
                    ToolAction.BATTERY -> {
                        analytics.logEvent("click_notification_v3_panel_battery", null)
                        analytics.logEvent("click_notification_v3_panel_all", null)
                    }
                }
                // This is set before the callback runs, so it holds the action even when the
                // callback throws.
                ToolsActionHandler.currentAction = action
                actionEventCallback.invoke(action)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return context
    }

    /**
     * Dispatches on the "startFrom" extra. A missing or unknown token does nothing. Each optimize
     * token logs its own event plus the shared one, opens its screen, then cancels notification
     * ID_EVENT_NOT.
     */
    private fun handleExtras(context: Context, extra: Bundle?): Context {
        // A null bundle means the activity was started without extras, which is the normal case
        // for panel button clicks.
        if (extra == null) return context
        // A new bundle is made on each call. It carries one "click" key for the per-token event,
        // while the shared "_all" events are logged with no parameters.
        val bundle = Bundle()
        val token = extra.getString("startFrom")
        if (token != null) {
            when (token) {
                "optimize_ram" -> {
                    bundle.putString("click", "boost_ram")
                    analytics.logEvent("click_notification_v3_optimize_ram", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    // The context passed in by handle is an Activity, so this start needs no
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(Intent(context, BoostActivity::class.java))
                    // The cancel runs after the launch. If startActivity throws, the notification
                    // stays.
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "optimize_temp" -> {
                    bundle.putString("click", "cool_cpu")
                    analytics.logEvent("click_notification_v3_optimize_temp", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    context.startActivity(Intent(context, CpuScannerActivity::class.java))
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "optimize_install" -> {
                    // The install case opens the scanner for one package, while the uninstall and
                    // junk-file cases both open CleanerActivity.
                    bundle.putString("click", "clean_scan")
                    analytics.logEvent("click_notification_v3_optimize_install", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    // Requires a "package_name" extra. If it is missing, !! throws here, nothing
                    // catches it in this method, and the notification is not cancelled.
                    AppScannerActivity.start(context, extra.getString("package_name")!!)
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "optimize_uninstall" -> {
                    bundle.putString("click", "clean_uninstall")
                    analytics.logEvent("click_notification_v3_optimize_uninstall", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    context.startActivity(Intent(context, CleanerActivity::class.java))
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "optimize_many_junk_files" -> {
                    bundle.putString("click", "clean")
                    // The event name is shortened to "manyjunk", so it does not match the token
                    // string.
                    analytics.logEvent("click_notification_v3_optimize_manyjunk", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    context.startActivity(Intent(context, CleanerActivity::class.java))
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "optimize_charging" -> {
                    // The charging case opens the same CPU screen as "optimize_temp" but logs its
                    // own event.
                    bundle.putString("click", "optimize")
                    analytics.logEvent("click_notification_v3_optimize_charging", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    context.startActivity(Intent(context, CpuScannerActivity::class.java))
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
                "serviceNotification" -> {
                    // This case and "alarmError" only log an event. They open no screen, cancel
                    // nothing, and skip the shared optimize_all event.
                    bundle.putString("click", "service_notification")
                    analytics.logEvent("click_notification_v3_serviceNotify", bundle)
                }
                "alarmError" -> {
                    bundle.putString("click", "alarm_error")
                    analytics.logEvent("click_notification_v3_alarmError", bundle)
                }
                "optimize_low_battery" -> {
                    // Low battery is the only token that leads to BatteryMonitorActivity.
                    bundle.putString("click", "optimize")
                    analytics.logEvent("click_notification_v3_optimize_lowbatt", bundle)
                    analytics.logEvent("click_notification_v3_optimize_all", null)

                    context.startActivity(Intent(context, BatteryMonitorActivity::class.java))
                    NotificationManagerCompat.from(context).cancel(NotificationUtil.ID_EVENT_NOT)
                }
            }
        }
        return context
    }

    companion object {
        private var currentAction: ToolAction? = null

        /**
         * Each call makes a new handler, and only the action pass calls actionEventCallback. An
         * intent with both a ToolAction action and a "startFrom" extra triggers both passes.
         */
        fun handle(activity: Activity, actionEventCallback: (ToolAction) -> Unit) {
            val intent = activity.intent
            ToolsActionHandler(actionEventCallback).apply {
                // The action pass runs first, so the callback fires before any activity that the
                // extras pass starts.
                handleAction(activity, intent.action)
                handleExtras(activity, intent.extras)
            }
        }
    }
}
