/*
 * Checks that every screen needing all-files access finishes when the user returns from settings
 * without granting it. FileScreens leaves the access at its default mode, so each of the four
 * screens first shows its permission dialog.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.content.DialogInterface
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.ui.activities.duplicates.DuplicateFilesScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.large_files.LargeFilesScannerActivity

@RunWith(RobolectricTestRunner::class)
class CommonActivityTest {

    @get:Rule
    val screens = FileScreens()

    @Test
    fun everyFileScreenClosesWhenAllFilesAccessIsLeftOff() {
        listOf(
            LargeFilesScannerActivity::class.java,
            DuplicateFilesScannerActivity::class.java,
            DeepCleanerActivity::class.java,
            ImageCleanerActivity::class.java,
        ).forEach { type ->
            val activity = screens.start(type)
            // Accepting the dialog sends the user to the system settings screen for a result.
            activity.clickDialog("permission", DialogInterface.BUTTON_POSITIVE)
            val settings = shadowOf(activity).nextStartedActivityForResult.intent
            // A cancelled return with access still unset should close the screen. The class name
            // in the assertion message tells which screen failed.
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
            assertTrue(type.simpleName, activity.isFinishing)
        }
    }
}
