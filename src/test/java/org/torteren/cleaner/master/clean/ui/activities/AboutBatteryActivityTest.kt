/*
 * Fakes a battery state, opens the battery info screen, and checks its temperature, level, health,
 * capacity and remaining time. Tapping optimize is expected to start the battery monitor and
 * finish this screen.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R

@RunWith(RobolectricTestRunner::class)
class AboutBatteryActivityTest {

    @get:Rule
    val screens = ToolScreens()

    @Test
    fun showsTheBatteryAndItsRemainingLifeThenOffersTheSaver() {
        // Temperature is given in tenths of a degree, so 312 is shown below as 31.2 °C.
        screens.batteryState(level = 50, tenthsOfDegree = 312, health = BatteryManager.BATTERY_HEALTH_OVERHEAT, chargeCounter = 1_745_000)

        val about = screens.start(AboutBatteryActivity::class.java)
        fun text(id: Int) = about.findViewById<TextView>(id).text.toString()
        assertEquals("31.2 °C", text(R.id.temperature))
        assertEquals("50% available", text(R.id.available))
        assertEquals("Overheat", text(R.id.health))
        assertEquals("3400 mAh", text(R.id.totalCap))
        // 1745 mAh at 166 mAh an hour lasts 10 hours.
        assertEquals("10" to "0", text(R.id.hh) to text(R.id.min))

        // The optimize button both starts the monitor, checked through nextStarted, and finishes
        // this screen.
        about.findViewById<View>(R.id.optimize).performClick()
        screens.nextStarted(BatteryMonitorActivity::class.java)
        assertTrue(about.isFinishing)
    }
}
