/*
 * Checks the home-screen widgets: the 4x1 and 4x2 layouts showing disk and RAM use, the periodic
 * updater, and the screen that asks the launcher to pin a widget. setUp fixes the disk and RAM
 * figures through Robolectric shadows. Widgets are created on the shadow AppWidgetManager, whose
 * views hold what the app's providers drew. A tap on a widget must start the cleaner or boost with
 * an action that names the widget.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.WidgetsActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule
    val screens = Screens()
    /**
     * The application context, shared by the widget manager and the memory and disk shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)

    @Before
    fun setUp() {
        // 4 GB of disk with 3 GB used; 8 GB of RAM with 3 GB used.
        disk(availableBlocks = 262_144)
        val memory = ActivityManager.MemoryInfo().apply {
            // 8 GB in total with 5 GB available leaves 3 GB used. 3/8 is 37.5%, and the widgets
            // show 37, so the percentage is cut down, not rounded.
            totalMem = 8L shl 30
            availMem = 5L shl 30
        }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
    }

    @Test
    fun placedWidgetsShowDiskAndRamAndOpenTheirTools() {
        val small = shadowOf(widgets).createWidget(Widget4x1::class.java, R.layout.widget_4x1)
        val large = shadowOf(widgets).createWidget(Widget4x2::class.java, R.layout.widget_4x2)

        val smallView = shadowOf(widgets).getViewFor(small)
        // The numbers and their units sit in separate views, so the check joins them.
        assertEquals("3.0 GB / 4.0 GB", "${text(smallView, R.id.wg_usedSize)} ${text(smallView, R.id.wg_usedSizeType)} / " +
            "${text(smallView, R.id.wg_totalSize)} ${text(smallView, R.id.wg_totalSizeType)}")
        assertEquals(75, smallView.findViewById<ProgressBar>(R.id.wg_usedProgressBar).progress)
        val largeView = shadowOf(widgets).getViewFor(large)
        // The 4x2 widget shows used over total in GB, without units.
        assertEquals("3.0/4.0", text(largeView, R.id.wg_storage))
        assertEquals("37% RAM", text(largeView, R.id.wg_ram))
        assertEquals(75, largeView.findViewById<ProgressBar>(R.id.wg_clean_progressBar).progress)
        assertEquals(37, largeView.findViewById<ProgressBar>(R.id.wg_boost_progressBar).progress)

        assertTap(smallView, R.id.wg_clean, CleanerActivity::class.java, "shortcut_clean_4x1")
        assertTap(largeView, R.id.wg_clean, CleanerActivity::class.java, "shortcut_clean_4x2")
        assertTap(largeView, R.id.wg_boost, BoostActivity::class.java, "shortcut_boost_4x2")
    }

    @Test
    fun updaterRedrawsPlacedWidgetsEveryFiveSeconds() {
        // The refresh loop of an earlier test in this JVM died with its looper; a new process starts unflagged.
        WidgetUpdater::class.java.getDeclaredField("isStartAutoUpdating").apply { isAccessible = true }.setBoolean(WidgetUpdater, false)
        val id = shadowOf(widgets).createWidget(Widget4x1::class.java, R.layout.widget_4x1)
        WidgetUpdater.startUpdating(app)

        // Raising the free space to 524,288 blocks, which is 2 GB, means only a redraw can show
        // 2.0 GB used.
        disk(availableBlocks = 524_288)
        // Five seconds of looper time make one refresh period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals("2.0", text(shadowOf(widgets).getViewFor(id), R.id.wg_usedSize))
    }

    @Test
    fun widgetsScreenPinsAWidgetOrSaysTheLauncherCannot() {
        val activity = screens.start(WidgetsActivity::class.java)
        // The screen's previews show the same disk and RAM figures as placed widgets do.
        assertEquals("3.0", text(activity.findViewById(R.id.widget4x1), R.id.wg_usedSize))
        assertEquals("37% RAM", text(activity.findViewById(R.id.widget4x2), R.id.wg_ram))

        // With pinning supported, the click adds exactly one 4x1 widget.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        activity.findViewById<View>(R.id.addToHome4x1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric gives each context its own manager: ask the one the screen pinned through.
        val pins = splitties.systemservices.appWidgetManager
        assertEquals(1, pins.getAppWidgetIds(ComponentName(app, Widget4x1::class.java)).size)

        shadowOf(widgets).setRequestPinAppWidgetSupported(false)
        activity.findViewById<View>(R.id.addToHome4x2).performClick()
        // Without pinning support, the screen toasts instead and adds no 4x2 widget.
        assertEquals(app.getString(R.string.widget_set_unsupported_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(0, pins.getAppWidgetIds(ComponentName(app, Widget4x2::class.java)).size)
    }

    private fun disk(availableBlocks: Int) {
        // The arguments are total blocks, free blocks and available blocks, with free and
        // available kept equal.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_048_576, availableBlocks, availableBlocks)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * A click on the drawn widget view fires its click intent, which shows up in the application's
     * started-activity queue.
     */
    private fun assertTap(view: View, id: Int, target: Class<*>, action: String) {
        view.findViewById<View>(id).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(target.name, started.component!!.className)
        assertEquals(action, started.action)
    }
}
