package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import splitties.init.injectAsAppCtx

/**
 * What the tests of the tool screens (cleaner, boost, cooler, battery) share: the app started as
 * Android starts it, screens built from the intents the app sends, the main looper run on.
 */
object ToolScreens {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the manifest's providers (splitties appCtx, WorkManager), as the process start does.
     */
    fun startApp() {
        ShadowEnvironment.addExternalDir("emulated")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // androidx.startup runs each initializer once a JVM, so this test's app is made appCtx here.
        app.injectAsAppCtx()
    }

    /**
     * Starts the app before each test and closes the test's screens after it.
     */
    class Started : ExternalResource() {
        override fun before() = startApp()
        override fun after() = closeAll()
    }

    /**
     * Builds the screen an intent names; frames come with the clock so endless animations don't stall.
     */
    fun launch(intent: Intent): Activity {
        ShadowChoreographer.setPaused(true)
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { launched.add(it) }.setup().get()
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Destroys the screens a test built, so the process lifecycle, which outlives the test's app,
     * is stopped again before the next app is created.
     */
    fun closeAll() {
        launched.forEach { it.close() }
        launched.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun launch(type: Class<out Activity>, action: String? = null): Activity =
        launch(Intent(app, type).setAction(action))

    /**
     * Runs the main looper on, 100 ms at a time, letting IO threads work, until done or 30 s.
     */
    fun runUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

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
