/*
 * Fakes a battery state, opens the battery monitor, and waits for its scan to finish. It then
 * checks the shown health, level and temperature, and that finishing has stored a positive
 * last_power_saver_time. Back then closes the screen.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.BatteryManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorActivityTest {

    @get:Rule
    val screens = ToolScreens()

    @Test
    fun scansThenShowsTheBatteryAndMarksTheCheck() {
        screens.batteryState(level = 80, tenthsOfDegree = 305, health = BatteryManager.BATTERY_HEALTH_GOOD, chargeCounter = 3_200_000)

        val monitor = screens.start(BatteryMonitorActivity::class.java)
        // The health view is absent until the scan is done, so its first appearance marks the end
        // of the scan.
        runUntil { monitor.findViewById<TextView>(R.id.health) != null }
        fun text(id: Int) = monitor.findViewById<TextView>(id).text.toString()
        assertEquals("Battery state is good", text(R.id.health))
        assertEquals("80", text(R.id.batteryLevel))
        // 305 tenths of a degree show as 30.5.
        assertEquals("30.5", text(R.id.batteryTemp))
        // A positive stored time marks that the check has been recorded.
        assertTrue(screens.prefLong("last_power_saver_time") > 0)

        monitor.onBackPressed()
        assertTrue(monitor.isFinishing)
    }
}
