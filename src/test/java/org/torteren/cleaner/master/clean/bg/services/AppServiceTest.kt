/*
 * Starts the app's service as a foreground service and checks the ongoing tools notification it
 * shows. The notification body itself has no content intent. Its panel of four buttons is inflated
 * from the RemoteViews, and each button is clicked. Every click is expected to start the main
 * screen, and open on that intent is expected to name the matching tool.
 */
package org.torteren.cleaner.master.clean.bg.services

import android.app.Notification
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.open
import org.torteren.cleaner.master.clean.bg.tap
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.CpuScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.MainActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

@RunWith(RobolectricTestRunner::class)
class AppServiceTest {

    @Test
    fun toolsNotificationOpensTheMainScreenAndItsButtonsTheirTools() {
        val app = startApp()

        // create then startCommand(0, 1) runs the service's start path with no flags and start id
        // 1; the shadow records the notification passed to startForeground.
        val service = Robolectric.buildService(AppService::class.java).create().startCommand(0, 1).get()

        assertEquals(AppService.NOTIFICATION_ID_TOOLS, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("main_phone_id", notification.channelId)
        // The ongoing flag keeps the notification from being swiped away.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Its body only opens the main screen.
        assertNull(notification.tap())
        // Applying the RemoteViews into a FrameLayout builds real views whose clicks fire the
        // pending intents set on them.
        val panel = notification.contentView.apply(app, FrameLayout(app))
        mapOf(
            R.id.boost to BoostActivity::class.java,
            R.id.clean to CleanerActivity::class.java,
            R.id.coolDown to CpuScannerActivity::class.java,
            R.id.battery to BatteryMonitorActivity::class.java,
        ).forEach { (button, tool) ->
            panel.findViewById<View>(button).performClick()
            // nextStartedActivity consumes the recorded start, so each loop turn sees only the
            // start its own click caused.
            val tap: Intent = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, tap.component!!.className)
            assertEquals(tool.name, open(tap)!!.component!!.className)
        }
    }
}
