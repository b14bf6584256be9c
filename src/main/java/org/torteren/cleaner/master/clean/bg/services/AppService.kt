/*
 * Runs a sticky foreground service whose notification is the tools panel, a custom view built from
 * ToolState; tapping it opens MainActivity. While the service lives, every RAM usage update from
 * RamStateManager rebuilds that notification and posts it again under NOTIFICATION_ID_TOOLS.
 * Receivers call the companion updateToolsNotification to refresh it without the service. Starting
 * goes through start, which uses startForegroundService on O and later, so onStartCommand must
 * promote the service with startForeground.
 */
package org.torteren.cleaner.master.clean.bg.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import common.cleaner.api.utils.NotificationUtil
import common.cleaner.api.utils.RamStateManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.receivers.Constants
import org.torteren.cleaner.master.clean.notification.tools.ToolState
import org.torteren.cleaner.master.clean.notification.tools.ToolsNotificationView
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

import splitties.init.appCtx

@AndroidEntryPoint
class AppService: Hilt_AppService() {

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    @Inject
    lateinit var ramStateManager: RamStateManager

    override fun onCreate() {
        super.onCreate()

        Log.d("PCL" , "AppService onCreate...")

        // Observed with the service as the lifecycle owner, so updates stop when the service is
        // destroyed. Each value triggers a full rebuild that reads ToolState fresh from prefs.
        ramStateManager.ramUsageLiveData.observe(this) {
            updateToolsNotification(applicationContext, ToolState.get(prefDefaultUtil))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        Log.d("PCL" , "AppService onStartCommand...")

        // Called on each start command, including a sticky restart with a null intent, so the
        // service is put in the foreground every time.
        startForeground()
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Binding is not offered; the service is only used in the started form.
        return null
    }

    private fun startForeground() {

        val notification = toolsNotification(this, ToolState.get(prefDefaultUtil))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // From Q, the overload that takes a type is used; FOREGROUND_SERVICE_TYPE_MANIFEST
            // takes the types declared for the service in the manifest.
            startForeground(NOTIFICATION_ID_TOOLS, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
        else
            startForeground(NOTIFICATION_ID_TOOLS, notification)
    }

    companion object {
        /**
         * The foreground notification and updateToolsNotification share this id, so updates
         * replace it in place.
         */
        const val NOTIFICATION_ID_TOOLS = 101
        fun start(context: Context): Context {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(Intent(context, AppService::class.java))
            else
                context.startService(Intent(context, AppService::class.java))
            return context
        }

        fun updateToolsNotification(
            context: Context,
            toolState: ToolState
        ) {
            val notificationManager =
                appCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(NOTIFICATION_ID_TOOLS,
                toolsNotification(
                    context,
                    toolState
                )
            )
        }

        private fun toolsNotification(context: Context, toolState: ToolState): Notification {
            // This value is fixed, so the when below always adds the extra startFrom =
            // serviceNotification.
            val startFrom = "serviceNotification"

            val intentCont = Intent(context, MainActivity::class.java).apply {
                // Opens MainActivity in a new task, clearing any task it already has.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                when (startFrom) {
                    "serviceNotification" -> startFrom.let { this.putExtra("startFrom", it) }
                }
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every build reuse one PendingIntent
            // and refresh its extras.
            val contentIntent = PendingIntent.getActivity(
                    context,
                    0, intentCont,
                    Constants.constPendingFlags
            )

            return NotificationCompat.Builder(context, NotificationUtil.CHANNEL_ID_MAIN)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.ic_notify)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setContentIntent(contentIntent)
                    .setContent(ToolsNotificationView(context, toolState))
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setVibrate(longArrayOf(0L))
                    .setAutoCancel(false)
                    .build()
        }
    }
}
