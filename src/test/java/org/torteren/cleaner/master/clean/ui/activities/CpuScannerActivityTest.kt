package org.torteren.cleaner.master.clean.ui.activities

import android.os.BatteryManager
import common.cleaner.api.BatteryStateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.app
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.batteryState
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.launch
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.nextStarted
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.prefLong
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.runUntil

@RunWith(RobolectricTestRunner::class)
class CpuScannerActivityTest {

    @get:Rule
    val started = ToolScreens.Started()

    @Test
    fun coolsDownAndShowsTheTemperatureOnTheFinishedScreen() {
        batteryState(level = 60, tenthsOfDegree = 415, health = BatteryManager.BATTERY_HEALTH_GOOD, chargeCounter = 2_000_000)
        // The main screen reads the battery state before any tool starts.
        BatteryStateManager(app)

        val cooler = launch(CpuScannerActivity::class.java)
        runUntil { cooler.isFinishing }

        val finished = nextStarted(OptFinishedActivity::class.java)
        assertEquals("41.5°C" to "Current temperature", finished.getStringExtra("title") to finished.getStringExtra("sub_title"))
        assertTrue(prefLong("last_cool_time") > 0)
    }
}
