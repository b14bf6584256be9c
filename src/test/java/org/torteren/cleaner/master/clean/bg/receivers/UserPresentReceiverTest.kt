/*
 * Sends the unlock broadcast and checks which notification, if any, the app posts with id 11111.
 * The first test sets the app up as long unused with a clean due. It expects the junk-files
 * notification next to notification 101, a tap that leads into the cleaner and removes it, and no
 * repeat on a quick second unlock. The second test drives the process lifecycle by hand: while the
 * process is started, an unlock posts nothing; once it is stopped, the unlock posts the RAM
 * notification built from faked memory figures.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.bg.awayFromTheApp
import org.torteren.cleaner.master.clean.bg.notificationManager
import org.torteren.cleaner.master.clean.bg.tap
import org.torteren.cleaner.master.clean.bg.text
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.utils.AppInitializer

@RunWith(RobolectricTestRunner::class)
class UserPresentReceiverTest {

    @Test
    fun unlockLongAfterTheAppWasUsedShowsTheDueCleanNotificationOnce() {
        val app = startApp()
        AppInitializer.init(app)
        // AppInitializer.init runs before the away state is set, and both come before the first
        // unlock.
        app.awayFromTheApp(cleanDue = true)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))

        val notification = awaitNotification(11111)!!
        assertEquals("many_junk_files_phone_id", notification.channelId)
        assertNotNull(shadowOf(notificationManager()).getNotification(101))
        // tap() gives the intent the notification's content intent would start; the next line
        // expects that opening it has also cleared 11111.
        assertEquals(CleanerActivity::class.java.name, notification.tap()!!.component!!.className)
        assertNull(shadowOf(notificationManager()).getNotification(11111))
        // The next unlock comes within Intervals.eventNotification of this one.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // Idling the main looper lets any work the second unlock queued run, so the null check
        // below isn't passed just because that work hasn't run yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(notificationManager()).getNotification(11111))
    }

    @Test
    fun unlockWhileTheAppIsInFrontShowsNothingAndAfterItLeavesShowsTheRamNotification() {
        val app = startApp()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 4,000,000,000 total with 1,000,000,000 available leaves 3,000,000,000 in use, which
            // is the 75% the title is expected to start with.
            totalMem = 4_000_000_000L
            availMem = 1_000_000_000L
        })
        AppInitializer.init(app)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = System.currentTimeMillis()
        // The registry is moved by hand; starting the process is expected to stamp appLastOpenTime
        // with the current time, hence the check against a time taken just before.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(app.prefDefaultUtil.appLastOpenTime >= before)
        app.awayFromTheApp(cleanDue = false)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // Nothing is awaited here because no notification should come; idling runs whatever the
        // unlock queued before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(notificationManager()).getNotification(11111))

        // Stopping the process marks the app as no longer in front, the case in which the unlock
        // is expected to post.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        app.awayFromTheApp(cleanDue = false)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val notification = awaitNotification(11111)!!
        assertEquals("ram_phone_id", notification.channelId)
        assertTrue(notification.text(R.id.title).startsWith("75%"))
        assertEquals(BoostActivity::class.java.name, notification.tap()!!.component!!.className)
    }
}
