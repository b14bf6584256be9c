/*
 * Turns the system power-connected and power-disconnected broadcasts into app-local broadcasts
 * named "power_connected" and "power_disconnected", sent through LocalBroadcastManager. On
 * connect, the local broadcast and a charging notification are posted together inside
 * codeThrottle.throttle, so how often they fire depends on that throttle. Disconnect is forwarded
 * every time. The companion register call attaches a new receiver at runtime.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import common.cleaner.api.utils.CodeThrottle
import common.cleaner.api.utils.NotificationUtil

import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.notification.OptimizeNotificationBuilder

class BatteryChargingReceiver : BroadcastReceiver() {

    /**
     * Per-instance throttle built with 5 * 60 * 1000, which evaluates to 300000; each receiver
     * created by register has its own.
     */
    private  val codeThrottle = CodeThrottle(5 * 60 * 1000)


    override fun onReceive(context: Context, intent: Intent) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                // The local broadcast and the notification share one throttled block, so they are
                // either both skipped or both run.
                codeThrottle.throttle { localBroadcastManager.sendBroadcast(Intent("power_connected"))
                    showPowerChargingNotification(context)

                }
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                // This branch is not throttled, so listeners always learn of a disconnect.
                localBroadcastManager.sendBroadcast(Intent("power_disconnected"))
            }
        }
    }

    /**
     * Returns the context it was given. Because the id ID_EVENT_NOT is fixed, a later call replaces
     * the shown notification instead of adding another.
     */
    fun showPowerChargingNotification(context: Context):Context{
        val notification =
            OptimizeNotificationBuilder(
                context,
                NotificationUtil.CHANNEL_ID_CHARGE,
                R.layout.battery_notification,
                "optimize_charging"
            )
                .build()
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(NotificationUtil.ID_EVENT_NOT, notification)
        // Two events are logged: one for this kind of notification and one that counts every
        // notification shown.
        Firebase.analytics.logEvent("show_notification_v3_optimize_charging", null)
        Firebase.analytics.logEvent("show_notification_v3_all", null)
        return context
    }

    companion object {
        fun register(context: Context) {
            // From O on, where manifest receivers no longer get these broadcasts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(BatteryChargingReceiver(), IntentFilter().apply {
                    addAction(Intent.ACTION_POWER_CONNECTED)
                    addAction(Intent.ACTION_POWER_DISCONNECTED)
                })
            }
        }
    }
}
