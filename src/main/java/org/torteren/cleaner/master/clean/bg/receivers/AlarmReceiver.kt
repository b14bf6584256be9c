/*
 * Posts a daily evening notification that opens SplashActivity with a "startFrom" extra of
 * "alarmError", and logs two analytics events each time it is shown. setAlarm schedules a
 * repeating RTC_WAKEUP alarm for 19:00, today if that time has not passed and tomorrow otherwise.
 * Each firing runs onReceive. On Android O and later, onReceive also creates the channel that the
 * notification is posted to.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.SplashActivity

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.putExtra("startFrom", "alarmError")
        // The PendingIntent from TaskStackBuilder starts the splash screen as the root of a new
        // task, carrying the extra set above.
        val pendingIntent = TaskStackBuilder.create(context).addNextIntent(splashIntent)
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val builder =
            NotificationCompat.Builder(
                context,
                CHANNEL_ID
            )
        val notification = builder
                .setContentTitle(context.resources.getString(R.string.notif_head))
                .setContentText(context.resources.getString(R.string.notif_body))
                .setAutoCancel(true).setSmallIcon(R.drawable.ic_notify)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(Color.RED)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent)
                .build()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val attribute = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                context.resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attribute)
            // An existing channel with this id is kept as it is, so the sound and importance here
            // apply only when the channel is first created.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Notification id 0 with no tag is also used by AlarmBroadCastReceiver, so whichever posts
        // last replaces the other's notification.
        notificationManager.notify(0, notification)
        Firebase.analytics.logEvent("show_notification_v3_optimize_alarm", null)
        Firebase.analytics.logEvent("show_notification_v3_all", null)
    }

    companion object {
        private const val CHANNEL_ID = "phoneid"
        fun setAlarm(context: Context) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 19)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            val now = Calendar.getInstance()
            // Called at 20:15, the first trigger is 19:00 tomorrow; called at 18:00, it is 19:00
            // today.
            if(now.after(calendar)){
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val alarmIntent = Intent(context, AlarmReceiver::class.java)
            // The same request code and UPDATE_CURRENT mean repeated calls replace this receiver's
            // existing alarm rather than piling up alarms.
            val pendingIntent = PendingIntent.getBroadcast(context, 99, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP wakes the device to deliver the alarm; from API 19 setRepeating is
            // inexact, so the system may shift the exact time.
            manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }
    }
}
