/*
 * Walks the image cleaner from its overview into the screenshot list, deletes one ticked
 * screenshot, and checks that the other files stay.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.view.View
import android.widget.TextView
import common.cleaner.api.utils.mb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.fragments.optimization.FileSelectionFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.ImageOverviewFragment

@RunWith(RobolectricTestRunner::class)
class ImageCleanerActivityTest {

    @get:Rule
    val screens = FileScreens()

    @Test
    fun deletesTheSelectedScreenshotAndGoesBackToTheOverview() {
        val first = storageFile("Pictures/Screenshots/first.png", 10)
        val second = storageFile("Pictures/Screenshots/second.png", 20)
        // The 2 MB camera photo lies outside Screenshots, so it must not count toward the
        // screenshot size.
        val photo = storageFile("DCIM/Camera/photo.jpg", 2.mb)
        screens.grantAllFilesAccess()
        val activity = screens.start(ImageCleanerActivity::class.java)
        val overview = activity.shown<ImageOverviewFragment>()
        // The size is polled rather than read once, since it can be filled in after the overview
        // shows: 10 + 20 = 30 bytes gives 30 B.
        runUntil { overview.requireView().findViewById<TextView>(R.id.screenshotSize).text.toString() == "30 B" }

        overview.requireView().findViewById<View>(R.id.viewScreenshots).performClick()
        val list = activity.shown<FileSelectionFragment>()
        assertEquals(setOf("first.png", "second.png"), list.listedNames().toSet())
        // Only first.png is ticked before delete is confirmed.
        list.deleteSelected("first.png")

        activity.shown<ImageOverviewFragment>()
        assertFalse(first.exists())
        // The unticked screenshot and the camera photo both stay on disk.
        assertTrue(second.exists() && photo.exists())
    }
}
