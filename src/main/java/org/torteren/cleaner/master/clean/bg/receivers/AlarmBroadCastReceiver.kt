/*
 * Shows a reminder notification that opens MainActivity, and schedules it to fire every day at a
 * random time. setAlarm picks an hour from 6 to 23 and a minute from 0 to 59, then sets a
 * repeating RTC alarm for the next time that clock time comes round. Each firing calls onReceive,
 * which creates the channel on Android O and later and posts the notification under a fixed id, so
 * a new one replaces any that is still showing.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import java.util.Calendar
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

class AlarmBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val NOTIFICATION_ID = 0
            val notificationIntent = Intent(context, MainActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and clears the
            // activities above it, instead of stacking a new copy.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.resources.getString(R.string.title_notefication))
                .setContentText(context.resources.getString(R.string.detail_notification))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(Color.RED)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .build()

            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val attribute = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // Creating the channel on every receive does no harm, because an existing channel
                // with this id is kept; the sound set here only takes effect the first time.
                val notificationChannel = NotificationChannel(CHANNEL_ID, context.resources.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attribute)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(NOTIFICATION_ID, notification)

        }

        companion object {
            private const val CHANNEL_ID = "phoneid2"
            fun setAlarm(context: Context) {
                // Math.random() lies in [0, 1), so the hour ranges from 6 to 23: 0.5 gives 15 and
                // 0.99 gives 23.
                val mHour = (Math.random() * 18 + 6).toInt()
                val mMinute = (Math.random() * 60).toInt()
                val alarmIntent = Intent(context, AlarmBroadCastReceiver::class.java)
                // Request code 99 with UPDATE_CURRENT reuses the same PendingIntent, so a new
                // setAlarm call replaces the earlier schedule instead of adding a second one.
                val pendingIntent = PendingIntent.getBroadcast(context, 99, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, mHour)
                calendar.set(Calendar.MINUTE, mMinute)
                calendar.set(Calendar.SECOND, 0)
                val now = Calendar.getInstance()
                // A time that has already passed today moves to tomorrow: at 14:00 with a pick of
                // 09:30, the first trigger is 09:30 the next day. RTC does not wake a sleeping
                // device, and repeating alarms are inexact from API 19, so delivery may come
                // later.
                if (calendar.timeInMillis >= now.timeInMillis)
                    manager.setRepeating(AlarmManager.RTC, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                else {
                    calendar.add(Calendar.DATE, 1)
                    manager.setRepeating(AlarmManager.RTC, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                }
            }
        }

}
