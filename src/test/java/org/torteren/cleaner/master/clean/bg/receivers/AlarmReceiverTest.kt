/*
 * Checks the two daily reminder alarms the main screen schedules and the notification each posts.
 * The alarms are read from the shadow AlarmManager, their PendingIntents' saved intents are
 * broadcast by hand, and awaitNotification runs the looper until notification 0 appears.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.app.AlarmManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.bg.notificationManager
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.ui.activities.MainActivity
import org.torteren.cleaner.master.clean.ui.activities.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    @Test
    fun mainScreenSetsBothDailyRemindersAndEachPostsItsNotification() {
        val app = startApp()
        // Creating MainActivity is what schedules the alarms read below.
        Robolectric.buildActivity(MainActivity::class.java).create()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

        // Exactly one alarm wakes the device: daily at 19:00 local time, set in the future.
        val daily = alarms.single { it.type == AlarmManager.RTC_WAKEUP }
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval)
        assertEquals(19 to 0, daily.hourAndMinute())
        assertTrue(daily.triggerAtMs > System.currentTimeMillis())
        app.sendBroadcast(shadowOf(daily.operation).savedIntent)
        val reminder = awaitNotification(0)!!
        assertEquals("phoneid", reminder.channelId)
        assertEquals("Time to clean your phone", reminder.extras.getString("android.title"))
        // The PendingIntent may hold several intents; the last is the screen that opens on top.
        val splash = shadowOf(reminder.contentIntent).savedIntents.last()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("alarmError", splash.getStringExtra("startFrom"))

        // Both reminders post under id 0, so the first is cancelled before waiting for the second.
        notificationManager().cancel(0)
        // The non-waking alarm also repeats daily; its notification uses another channel and opens
        // MainActivity.
        val random = alarms.single { it.type == AlarmManager.RTC }
        assertEquals(AlarmManager.INTERVAL_DAY, random.interval)
        app.sendBroadcast(shadowOf(random.operation).savedIntent)
        val checkUp = awaitNotification(0)!!
        assertEquals("phoneid2", checkUp.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(checkUp.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun randomReminderTimeSpreadsOverTheWholeHour() {
        val app = startApp()
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

        val times = (1..40).map {
            AlarmBroadCastReceiver.setAlarm(app)
            // single shows that each setAlarm leaves just one scheduled alarm, in place of the
            // previous one.
            alarmManager.scheduledAlarms.single().hourAndMinute()
        }

        assertTrue(times.all { (hour, minute) -> hour in 6..23 && minute in 0..59 })
        assertTrue(times.any { (_, minute) -> minute !in 6..23 })
    }

    /**
     * Reads the trigger time as hour and minute in the default time zone.
     */
    private fun ScheduledAlarm.hourAndMinute(): Pair<Int, Int> =
        Calendar.getInstance().apply { timeInMillis = triggerAtMs }
            .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }
}
