/*
 * Checks the duplicate finder with three 4-byte images in different folders, each with its own
 * modification time, plus one 5-byte text file. The test previews one copy, picks the keep-oldest
 * rule in the selection dialog, and deletes. It then reads the result from the finished screen's
 * intent and from the disk.
 */
package org.torteren.cleaner.master.clean.ui.activities.duplicates

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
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
import org.torteren.cleaner.master.clean.ui.activities.pickInDialog
import org.torteren.cleaner.master.clean.ui.activities.row
import org.torteren.cleaner.master.clean.ui.activities.shown
import org.torteren.cleaner.master.clean.ui.activities.storageFile
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DuplicateFileSelectionFragment

@RunWith(RobolectricTestRunner::class)
class DuplicateFilesScannerActivityTest {

    @get:Rule
    val screens = FileScreens()

    @Test
    fun keepOldestDeletesTheNewerCopiesOnly() {
        // Modification times of 1,000,000, 2,000,000 and 3,000,000 ms make a.jpg the oldest copy.
        val oldest = storageFile("DCIM/a.jpg", 4).apply { setLastModified(1_000_000) }
        val newer = storageFile("Pictures/b.jpg", 4).apply { setLastModified(2_000_000) }
        val newest = storageFile("Download/c.jpg", 4).apply { setLastModified(3_000_000) }
        // Its size differs from the images, so it falls in no group and must survive.
        val single = storageFile("Documents/d.txt", 5)
        // Access is granted before the start, so the scan runs without a permission prompt.
        screens.grantAllFilesAccess()
        val activity = screens.start(DuplicateFilesScannerActivity::class.java)
        val list = activity.shown<DuplicateFileSelectionFragment>()

        // A tap on a copy previews it through the app's file provider.
        list.row("a.jpg").performClick()
        activity.clickDialog("file_prev", DialogInterface.BUTTON_POSITIVE)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("org.torteren.cleaner.master.clean.provider", view.data!!.authority)

        activity.findViewById<TextView>(R.id.selection).performClick()
        // The dialog index is the enum's ordinal, so the dialog must list its options in
        // Selection's order.
        activity.pickInDialog("selection", Selection.KEEP_OLDEST.ordinal)
        list.deleteSelected()
        runUntil { activity.isFinishing }

        val finished = shadowOf(activity).nextStartedActivity
        assertEquals(OptFinishedActivity::class.java.name, finished.component!!.className)
        // Two deleted 4-byte copies make 8 B.
        assertEquals("Cleaned 8 B", finished.getStringExtra("sub_title"))
        assertFalse(newer.exists() || newest.exists())
        assertTrue(oldest.exists() && single.exists())
    }
}
