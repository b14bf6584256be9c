/*
 * Refreshes the tools notification on every broadcast it gets. On unlock, or for an explicitly
 * addressed intent, it may also show an optimization notification. That happens only when the app
 * is in the background, the app has not been opened within Intervals.appLastOpened, and no event
 * notification was shown within Intervals.eventNotification, with both times read from
 * PrefDefault. From O on, the companion register call attaches the receiver at runtime.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import common.cleaner.api.utils.Intervals
import common.cleaner.api.utils.RamStateManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.notification.OptimizeNotificationManager
import org.torteren.cleaner.master.clean.notification.tools.ToolState
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.utils.AppLifecycleHandler

@AndroidEntryPoint
class UserPresentReceiver : Hilt_UserPresentReceiver() {

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    @Inject
    lateinit var appLifecycleHandler: AppLifecycleHandler

    @Inject
    lateinit var ramStateManager: RamStateManager

    override fun onReceive(context: Context, intent: Intent?) {
        // Runs Hilt injection; the injected fields are used right after this call.
        super.onReceive(context, intent)

        //updateToolsNotification
        AppService.updateToolsNotification(context, ToolState.get(prefDefaultUtil))

        val curTime = System.currentTimeMillis()

        val eventNotification = Intervals.eventNotification
        val appLastOpened = Intervals.appLastOpened

        // A null intent fails both checks. A set component lets a directly targeted intent pass
        // even without ACTION_USER_PRESENT.
        if (Intent.ACTION_USER_PRESENT == intent?.action || intent?.component != null) {

            // Check if app is closed
            if (appLifecycleHandler.isAppOnBackground) {
                // Check how long app was closed
                if (prefDefaultUtil.appLastOpenTime + appLastOpened <= curTime) {
                    // Check when last notification were shown
                    if (prefDefaultUtil.lastEventNotTime + eventNotification <= curTime) {
                        OptimizeNotificationManager(
                                context,
                                prefDefaultUtil,
                                ramStateManager.getCurMemPercent()
                        ).showRequiredNotification()
                    }
                }
            }
        }
    }

    companion object {
        fun register(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.registerReceiver(UserPresentReceiver(), IntentFilter(Intent.ACTION_USER_PRESENT))
        }
    }
}
