/*
 * Walks the deep cleaner from its overview into the download list, deletes one ticked file, and
 * checks that only that file leaves the disk. The files are created on the shadowed shared storage
 * before access is granted and before the screen starts.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DeepOverviewFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.FileSelectionFragment

@RunWith(RobolectricTestRunner::class)
class DeepCleanerActivityTest {

    @get:Rule
    val screens = FileScreens()

    @Test
    fun deletesTheSelectedDownloadAndGoesBackToTheOverview() {
        val ticket = storageFile("Download/ticket.pdf", 10)
        val installer = storageFile("Download/old.apk", 20)
        val clip = storageFile("Movies/clip.mp4", 30)
        // Files outside Download count toward neither the download size nor the list.
        storageFile("Music/song.mp3", 40)
        screens.grantAllFilesAccess()
        val activity = screens.start(DeepCleanerActivity::class.java)
        val overview = activity.shown<DeepOverviewFragment>()
        // Only the two downloads add up: 10 + 20 = 30 bytes, shown as 30 B.
        assertEquals("30 B", overview.requireView().findViewById<TextView>(R.id.downloadSize).text.toString())

        overview.requireView().findViewById<View>(R.id.downloadSize).performClick()
        val list = activity.shown<FileSelectionFragment>()
        assertEquals(setOf("ticket.pdf", "old.apk"), list.listedNames().toSet())
        // Only old.apk is ticked before delete is confirmed. The screen should then return to the
        // overview.
        list.deleteSelected("old.apk")

        activity.shown<DeepOverviewFragment>()
        assertFalse(installer.exists())
        // The unticked download and the movie both stay on disk.
        assertTrue(ticket.exists() && clip.exists())
    }
}
