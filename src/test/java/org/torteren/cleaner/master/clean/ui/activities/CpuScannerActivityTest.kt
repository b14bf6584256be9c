/*
 * Runs the CPU cooler with a known battery state and checks two things: the temperature it reports
 * on the finished screen, and the time it records.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.BatteryManager
import common.cleaner.api.BatteryStateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil

@RunWith(RobolectricTestRunner::class)
class CpuScannerActivityTest {

    @get:Rule
    val screens = ToolScreens()

    private val app get() = screens.app

    @Test
    fun coolsDownAndShowsTheTemperatureOnTheFinishedScreen() {
        // 415 tenths of a degree is the 41.5°C expected as the finished screen's title below.
        screens.batteryState(level = 60, tenthsOfDegree = 415, health = BatteryManager.BATTERY_HEALTH_GOOD, chargeCounter = 2_000_000)
        // The main screen reads the battery state before any tool starts.
        BatteryStateManager(app)

        val cooler = screens.start(CpuScannerActivity::class.java)
        runUntil { cooler.isFinishing }

        val finished = screens.nextStarted(OptFinishedActivity::class.java)
        assertEquals("41.5°C" to "Current temperature", finished.getStringExtra("title") to finished.getStringExtra("sub_title"))
        // A positive value shows that the cooling time was saved after the run.
        assertTrue(screens.prefLong("last_cool_time") > 0)
    }
}
