package org.torteren.cleaner.master.clean.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app's startup providers and brings screens up for a test, frames coming with the
 * clock; closes the screens after it. Robolectric keeps the process lifecycle
 * from one test to the next; with every screen closed it is stopped again, as in a new process.
 */
class Screens : ExternalResource() {
    private val open = ArrayList<ActivityController<*>>()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        ShadowChoreographer.setPaused(true)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { open += it }.setup().get()

    /**
     * Lets time pass on the main looper a tenth of a second at a time, with a pause between steps
     * for work on other threads.
     */
    fun pass(duration: Duration) {
        repeat((duration.toMillis() / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    override fun after() {
        open.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
