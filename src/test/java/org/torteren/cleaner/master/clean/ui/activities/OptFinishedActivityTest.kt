/*
 * Checks that the finished screen asks for a rating only until one is given, and that the rating
 * is remembered on later runs of the screen.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.view.View
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R

@RunWith(RobolectricTestRunner::class)
class OptFinishedActivityTest {

    @get:Rule
    val screens = ToolScreens()

    @Test
    fun asksForARatingUntilOneIsGiven() {
        val first = screens.start(OptFinishedActivity::class.java)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rateBox).visibility)
        first.findViewById<BaseRatingBar>(R.id.ratingBar).rating = 3f
        // Giving a rating removes the rate box from the layout, so it can no longer be found.
        assertNull(first.findViewById(R.id.rateBox))

        val second = screens.start(OptFinishedActivity::class.java)
        // A fresh screen keeps the box hidden because a rating was already given.
        assertEquals(View.GONE, second.findViewById<View>(R.id.rateBox).visibility)
    }
}
