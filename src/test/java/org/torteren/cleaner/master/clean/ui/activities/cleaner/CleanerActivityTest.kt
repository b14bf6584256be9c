/*
 * Runs the junk cleaner end to end on a device with shared storage, with all-files access either
 * granted or refused. The first test scans two planted files, unchecks one category, cleans, and
 * then follows the app through the progress screen to the finished screen. The second test
 * launches the cleaner the way the 4x1 widget does and cancels the storage prompt.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner

import android.app.AppOpsManager
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.MainActivity
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens
import org.torteren.cleaner.master.clean.ui.activities.allFilesAccess
import org.torteren.cleaner.master.clean.ui.activities.storageFile

@RunWith(RobolectricTestRunner::class)
class CleanerActivityTest {

    @get:Rule
    val screens = ToolScreens()

    /**
     * Sends a real down touch and an up touch 50 ms apart instead of calling performClick, so code
     * that listens for touch events also runs. It then idles the main looper for 200 ms so that
     * anything the tap posts with a delay gets to run.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun deletesTheCheckedJunkAndShowsTheFinishedScreen() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val thumbnail = storageFile("DCIM/.thumbnails/t1.jpg", 2048)
        val apk = storageFile("Download/setup.apk", 1024)

        val cleaner = screens.start(CleanerActivity::class.java)
        val cleanButton = cleaner.findViewById<Button>(R.id.optbutton)
        // The clean button gets its listener only once the scan is done, so waiting for the
        // listener is waiting for the scan.
        runUntil { cleanButton.hasOnClickListeners() }
        tap(cleaner.findViewById<CheckBox>(R.id.apksCheckBox)!!)
        // The tap unchecks the 1024-byte APK, which leaves only the 2048-byte thumbnail, shown as
        // 2.0 KB.
        assertEquals("Clean (2.0 KB)", cleanButton.text.toString())
        cleanButton.performClick()

        val progress = screens.start(screens.nextStarted(CleanProgressActivity::class.java))
        // The progress screen finishes itself when deletion is done, so the file checks below see
        // the result.
        runUntil { progress.isFinishing }
        assertFalse(thumbnail.exists())
        assertTrue(apk.exists())
        assertTrue(screens.prefLong("last_clean_time") > 0)

        val finished = screens.start(screens.nextStarted(OptFinishedActivity::class.java))
        val title = finished.findViewById<TextView>(R.id.title)
        runUntil { title.text.toString() == "Cleaned" }
        assertEquals("Cleaned", title.text.toString())
        // After a clean, the finished screen has no cleanBox view.
        assertNull(finished.findViewById(R.id.cleanBox))

        // Closed, the progress screen's spinner stops.
        screens.controller(progress).close()
        val spinner = progress.findViewById<View>(R.id.progressImg)
        val rotation = spinner.rotation
        screens.pass(Duration.ofSeconds(1))
        assertEquals(rotation, spinner.rotation)
    }

    @Test
    fun cancellingTheStoragePromptFromAWidgetGoesBackToTheMainScreen() {
        // MODE_ERRORED refuses all-files access, so the cleaner opens its dialog tagged
        // permission.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val cleaner = screens.start(CleanerActivity::class.java, "shortcut_clean_4x1")
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = (cleaner as CleanerActivity).supportFragmentManager.findFragmentByTag("permission") as DialogFragment
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil { cleaner.isFinishing }

        // Because the cleaner was launched with a widget's action, cancelling sends the user to
        // the main screen instead of only closing it.
        screens.nextStarted(MainActivity::class.java)
        assertTrue(cleaner.isFinishing)
    }
}
