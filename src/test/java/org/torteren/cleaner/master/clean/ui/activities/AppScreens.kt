package org.torteren.cleaner.master.clean.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Helpers of the app screens' tests, as members so they meet no other test file's top-level names.
 */
object AppScreens {

    /**
     * Starts the manifest's startup providers and lets frames come at the clock's pace, so the
     * screens' endless animations don't stall the looper.
     */
    fun startApp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Robolectric keeps the process lifecycle from one test to the next: the next test's App must
     * meet it created, not started, as in a new process.
     */
    fun endApp() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Installs a user app that requests the given permissions; a launchable one gets a launcher activity.
     */
    fun installApp(packageName: String, label: String, vararg permissions: String, launchable: Boolean = false) {
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
        if (launchable) {
            val main = ComponentName(packageName, "$packageName.Main")
            packageManager.addActivityIfNotPresent(main)
            packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
    }

    /**
     * Runs the main looper on by steps of 100 ms (work on IO threads gets a moment too) until the
     * condition holds, for at most 30 s of looper time.
     */
    fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        fail("condition not reached")
    }

    /**
     * The shown row holding a text view with this text, or null.
     */
    fun RecyclerView.rowOrNull(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.texts().contains(text) }

    fun RecyclerView.row(text: String): View =
        rowOrNull(text) ?: throw AssertionError("no row $text in ${(0 until childCount).map { getChildAt(it).texts() }}")

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
