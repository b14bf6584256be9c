/*
 * Checks that plugging in a charger posts a notification on the charging channel whose tap leads,
 * through MainActivity, to the CPU scanner.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.bg.tap
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.ui.activities.CpuScannerActivity
import org.torteren.cleaner.master.clean.utils.AppInitializer

@RunWith(RobolectricTestRunner::class)
class BatteryChargingReceiverTest {

    @Test
    fun chargerConnectedShowsANotificationThatOpensTheCooler() {
        val app = startApp()
        AppInitializer.init(app)

        // Sent through the app context, so any receiver for ACTION_POWER_CONNECTED gets it.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))

        // Posted under 11111, the same id as the app install notification.
        val notification = awaitNotification(11111)!!
        assertEquals("charge_phone_id", notification.channelId)
        assertEquals(CpuScannerActivity::class.java.name, notification.tap()!!.component!!.className)
    }
}
