/*
 * Defines the channel ids and the notification id the app posts with, and registers one channel
 * per alert kind. createNotificationChannels must run before notifications are posted on those
 * channel ids. On Android O and above it registers all seven channels in one batch; on older
 * releases it does nothing. Only the main channel is tuned for quiet, private display at default
 * importance; the others use high importance.
 */
package common.cleaner.api.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

object NotificationUtil {

    const val ID_EVENT_NOT = 11111

    /**
     * The ids are only filled in on API 26 and above, where channels exist; on older releases
     * every id is an empty string and is never registered.
     */
    val CHANNEL_ID_MAIN = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "main_phone_id" else ""
    val CHANNEL_ID_CHARGE = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "charge_phone_id" else ""
    val CHANNEL_ID_RAM = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "ram_phone_id" else ""
    val CHANNEL_ID_CPU_TEMP = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "cpu_temp_phone_id" else ""
    val CHANNEL_ID_MANY_JUNK_FILES = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "many_junk_files_phone_id" else ""
    val CHANNEL_ID_LOW_BATTERY = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "low_battery_phone_id" else ""
    val CHANNEL_ID_UNINSTALL = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "uninstall_phone_id" else ""

    /**
     * Returns the same context it was given, so the call can be chained. Calling it again with the
     * same ids does not reset channels the user has already changed: the platform only updates
     * their names.
     */
    fun createNotificationChannels(context: Context): Context = context.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannels(
                listOf(

                    NotificationChannel(
                        CHANNEL_ID_MAIN, "Phone Cleaner Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                    ).apply {
                        // Notification contents on the lock screen are hidden while the device is
                        // locked.
                        lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                        setShowBadge(false)
                        // The channel plays no sound. Vibration is switched on, but the pattern
                        // holds a single zero-millisecond entry.
                        setSound(null, null)
                        enableVibration(true)
                        vibrationPattern = longArrayOf(0)
                        // Lights are switched on, but their colour is set to transparent.
                        enableLights(true)
                        lightColor = Color.TRANSPARENT
                    },
                    NotificationChannel(
                        CHANNEL_ID_CHARGE, "Charging Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        // The charge, RAM, temperature, junk-file and low-battery channels only
                        // hide the launcher badge; the uninstall channel keeps every platform
                        // default apart from its high importance.
                        setShowBadge(false)
                    },

                    NotificationChannel(
                        CHANNEL_ID_RAM, "Ram Usage Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(false)
                    },
                    NotificationChannel(
                        CHANNEL_ID_CPU_TEMP, "Temperature Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(false)
                    },
                    NotificationChannel(
                        CHANNEL_ID_MANY_JUNK_FILES, "Junk files Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(false)
                    },
                    NotificationChannel(
                        CHANNEL_ID_LOW_BATTERY, "Low battery Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setShowBadge(false)
                    },
                    NotificationChannel(
                        CHANNEL_ID_UNINSTALL, "Uninstall app Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
            )
        }
    }
}
