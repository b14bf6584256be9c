/*
 * After boot, restores the persistent tools notification. From O on, it only re-posts that
 * notification using the stored ToolState. Below O, it starts AppService, which posts the
 * notification as its foreground notification.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.notification.tools.ToolState
import org.torteren.cleaner.master.clean.prefs.PrefDefault

@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt injects prefDefaultUtil here, so this call must run before the field is read.
        super.onReceive(context, intent)
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppService.updateToolsNotification(context, ToolState.get(prefDefaultUtil))
            } else
                AppService.start(context)

            Log.d(TAG, "Start service after reboot")
        }
    }

    companion object {
        private const val TAG = "PCL"
    }
}
