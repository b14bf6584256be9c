/*
 * Checks the large-file screen with planted files of 11 MB and 20 MB. It covers the all-files
 * access prompt and the return from system settings, deleting one chosen file, and the type
 * filter. Each step waits on the finishing activity or on the listed names, because scanning and
 * deleting complete asynchronously.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files

import android.app.Activity
import android.content.DialogInterface
import android.provider.Settings
import android.webkit.MimeTypeMap
import android.widget.TextView
import common.cleaner.api.utils.mb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.FileScreens
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.activities.clickDialog
import org.torteren.cleaner.master.clean.ui.activities.deleteSelected
import org.torteren.cleaner.master.clean.ui.activities.listedNames
import org.torteren.cleaner.master.clean.ui.activities.pickInDialog
import org.torteren.cleaner.master.clean.ui.activities.shown
import org.torteren.cleaner.master.clean.ui.activities.storageFile
import org.torteren.cleaner.master.clean.ui.fragments.optimization.FileSelectionFragment

@RunWith(RobolectricTestRunner::class)
class LargeFilesScannerActivityTest {

    @get:Rule
    val screens = FileScreens()

    @Test
    fun deletesTheSelectedLargeFileOnceAllFilesAccessIsGranted() {
        val film = storageFile("Movies/film.mkv", 11.mb)
        val backup = storageFile("Download/backup.zip", 20.mb)
        val activity = screens.start(LargeFilesScannerActivity::class.java)

        // Without access the app explains, then sends the user to the system setting.
        activity.clickDialog("permission", DialogInterface.BUTTON_POSITIVE)
        // The prompt opens the system setting for a result, and the test answers it below with
        // RESULT_OK.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Access is granted before the result is delivered, so the activity finds access when it
        // handles its return from settings.
        screens.grantAllFilesAccess()
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)

        val list = activity.shown<FileSelectionFragment>()
        // The 20 MB backup is listed before the 11 MB film: largest first.
        assertEquals(listOf("backup.zip", "film.mkv"), list.listedNames())
        list.deleteSelected("backup.zip")
        runUntil { activity.isFinishing }

        val finished = shadowOf(activity).nextStartedActivity
        assertEquals(OptFinishedActivity::class.java.name, finished.component!!.className)
        // Only backup.zip was deleted, so the subtitle reports its 20.0 MB.
        assertEquals("Cleaned 20.0 MB", finished.getStringExtra("sub_title"))
        assertFalse(backup.exists())
        assertTrue(film.exists())
    }

    @Test
    fun typeFilterListsOnlyTheChosenKind() {
        // Maps mkv to a video type so that film.mkv is classed as a video.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mkv", "video/x-matroska")
        storageFile("Movies/film.mkv", 11.mb)
        storageFile("Download/backup.zip", 20.mb)
        screens.grantAllFilesAccess()
        val activity = screens.start(LargeFilesScannerActivity::class.java)
        val list = activity.shown<FileSelectionFragment>()

        list.requireView().findViewById<TextView>(R.id.typeFilter).performClick()
        // The filter picker is found by the tag exit_dialog, and the index is FileType's ordinal,
        // so the picker must list options in the enum's order.
        activity.pickInDialog("exit_dialog", FileType.VIDEO.ordinal)
        // Filtering runs asynchronously, and the wait ends once the film is the only file left.
        runUntil { list.listedNames() == listOf("film.mkv") }

        assertEquals("Videos", list.requireView().findViewById<TextView>(R.id.typeFilter).text.toString())
    }
}
