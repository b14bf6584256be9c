package org.torteren.cleaner.master.clean.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.torteren.cleaner.master.clean.App
import splitties.init.injectAsAppCtx

/**
 * Starts the app as Android starts it and brings screens up for a test, frames coming with the
 * clock so endless animations don't stall the looper; closes the screens after it. Robolectric keeps
 * the process lifecycle from one test to the next; with every screen closed it is stopped again, as
 * in a new process.
 */
open class Screens : ExternalResource() {
    private val open = ArrayList<ActivityController<*>>()

    val app: App get() = RuntimeEnvironment.getApplication() as App

    override fun before() {
        startApp()
        ShadowChoreographer.setPaused(true)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { open += it }.setup().get()

    /**
     * The controller of a screen that [start] brought up, to take it on through its lifecycle.
     */
    fun controller(screen: Activity): ActivityController<*> = open.first { it.get() === screen }

    /**
     * Builds the screen an intent names.
     */
    fun start(intent: Intent): Activity =
        start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /**
     * Lets time pass on the main looper a tenth of a second at a time, with a pause between steps
     * for work on other threads.
     */
    fun pass(duration: Duration) {
        repeat((duration.toMillis() / 100).toInt()) { step() }
    }

    /**
     * Runs the main looper on until the app starts an activity (or about a minute of app time has
     * passed); returns that start.
     */
    fun awaitStart(): Intent? {
        repeat(600) {
            step()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    override fun after() {
        open.forEach { it.close() }
        open.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        /**
         * Starts the manifest's startup initializers (splitties appCtx, WorkManager, process
         * lifecycle), as Android does with the process, and returns the app.
         */
        fun startApp(): App {
            val app = RuntimeEnvironment.getApplication() as App
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            // Each test is a new process, but androidx.startup runs each initializer once per JVM, and
            // WorkManager and appCtx keep the first test's app in statics: bind them to this one.
            app.injectAsAppCtx()
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            WorkManager.initialize(app, Configuration.Builder().build())
            return app
        }

        /**
         * Runs the main looper on as [pass] does until the condition holds, for at most five
         * minutes of looper time.
         */
        fun runUntil(done: () -> Boolean) {
            repeat(3000) {
                if (done()) return
                step()
            }
            throw AssertionError("condition not reached")
        }

        private fun step() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
