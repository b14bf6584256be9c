/*
 * Reacts to package broadcasts by posting a notification: a removal gets an uninstall notice, and
 * a fresh install gets an install notice with the app's label. Events for this app's own package
 * are ignored, and so are installs flagged as replacing an existing app. On Android O and later,
 * register listens only for ACTION_PACKAGE_ADDED with the package scheme.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.NotificationUtil
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.notification.OptimizeNotificationBuilder
import splitties.init.appCtx

class AppListenerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Package broadcasts carry a URI such as package:a.b, whose scheme-specific part is the
        // package name a.b; a broadcast with no data URI throws here.
        val packageName = intent.data!!.encodedSchemeSpecificPart
        if (packageName == context.packageName) return
        if (listOf(
                Intent.ACTION_PACKAGE_REMOVED,
                Intent.ACTION_PACKAGE_FULLY_REMOVED,
            ).contains(intent.action)
        ) {
            showNotificationOfRemoving(context)
        } else if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            val pm = context.applicationContext.packageManager
            try {
                val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val name = pm.getApplicationLabel(appInfo).toString()
                showNotificationOfAdded(context, name, packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                showNotificationOfAdded(context, "New app", packageName)
            }
        }
    }

    private fun showNotificationOfRemoving(context: Context): Context {
        val builder = OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_UNINSTALL,
            R.layout.uninstall_notification,
            "optimize_uninstall",
        )
        val notification = builder.build()
        // Install and uninstall notices share id ID_EVENT_NOT, so each one replaces the previous.
        NotificationManagerCompat.from(context).notify(NotificationUtil.ID_EVENT_NOT, notification)
        Firebase.analytics.logEvent("show_notification_optimize_uninstall", null)
        return context
    }

    private fun showNotificationOfAdded(
        context: Context,
        name: String,
        packageName: String,
    ): Context {
        val builder = OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_UNINSTALL,
            R.layout.install_notification,
            "optimize_install",
        )
        // The package name travels to whatever the notification opens, as the "package_name"
        // extra.
        builder.intent.putExtra("package_name", packageName)
        builder.setTextViewText(
            R.id.appInstallation,
            appCtx.resources.getString(R.string.app_installation_detected, name),
        )
        val notification = builder.build()
        NotificationManagerCompat.from(context).notify(NotificationUtil.ID_EVENT_NOT, notification)
        Firebase.analytics.logEvent("show_notification_optimize_install", null)
        return context
    }

    companion object {
        fun register(context: Context) {
            // Below Android O, nothing is registered at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val receiver = AppListenerReceiver()
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_PACKAGE_ADDED)
                filter.addDataScheme("package")
                // Each call registers a new receiver instance for as long as the given context
                // lives, so repeated calls handle every event more than once.
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
