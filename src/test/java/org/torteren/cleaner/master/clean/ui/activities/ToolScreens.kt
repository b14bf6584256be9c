package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.torteren.cleaner.master.clean.ui.Screens

/**
 * The tool screens (cleaner, boost, cooler, battery) on a device with shared storage.
 */
class ToolScreens : Screens() {

    override fun before() {
        ShadowEnvironment.addExternalDir("emulated")
        super.before()
    }

    fun start(type: Class<out Activity>, action: String): Activity = start(Intent(app, type).setAction(action))

    /**
     * The next screen the app started, checked to be of the given type.
     */
    fun nextStarted(type: Class<out Activity>): Intent {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(type.name, next?.component?.className)
        return next
    }

    /**
     * The battery state the system broadcasts (sticky), as BatteryStateManager reads it.
     */
    fun batteryState(level: Int, tenthsOfDegree: Int, health: Int, chargeCounter: Int) {
        shadowOf(app.getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, chargeCounter)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000)
            .putExtra(BatteryManager.EXTRA_HEALTH, health)
            .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"))
    }

    fun prefLong(key: String) = PreferenceManager.getDefaultSharedPreferences(app).getLong(key, 0L)
}
