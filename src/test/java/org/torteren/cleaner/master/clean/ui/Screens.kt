package org.torteren.cleaner.master.clean.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Brings screens up for a test and closes them after it. Robolectric keeps the process lifecycle
 * from one test to the next; with every screen closed it is stopped again, as in a new process.
 */
class Screens : ExternalResource() {
    private val open = ArrayList<ActivityController<*>>()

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
