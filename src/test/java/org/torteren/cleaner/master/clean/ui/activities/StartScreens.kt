package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

object StartScreens {

    /**
     * The app as the tests of the launch, home, permission, paywall and exit screens start it: the
     * manifest's providers run, frames follow the clock so endless animations don't stall the looper.
     */
    fun startApp(): Application {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        ShadowChoreographer.setPaused(true)
        return app
    }

    private val started = ArrayList<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /**
     * Closes the screens a test started, so the process lifecycle, which outlives the test's App,
     * is stopped again before the next App is made.
     */
    fun closeAll() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        idleFor(1000)
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Runs the main looper on, letting work on background threads finish, until the app starts an
     * activity (or about a minute of app time has passed); returns that start.
     */
    fun awaitStart(app: Application): Intent? {
        repeat(120) {
            idleFor(500)
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
