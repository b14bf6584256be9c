package org.torteren.cleaner.master.clean.ui.activities

import android.view.View
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.closeAll
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.launch
import org.torteren.cleaner.master.clean.ui.activities.ToolScreens.startApp

@RunWith(RobolectricTestRunner::class)
class OptFinishedActivityTest {

    @Before
    fun setUp() = startApp()

    @After
    fun tearDown() = closeAll()

    @Test
    fun asksForARatingUntilOneIsGiven() {
        val first = launch(OptFinishedActivity::class.java)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.rateBox).visibility)
        first.findViewById<BaseRatingBar>(R.id.ratingBar).rating = 3f
        assertNull(first.findViewById(R.id.rateBox))

        val second = launch(OptFinishedActivity::class.java)
        assertEquals(View.GONE, second.findViewById<View>(R.id.rateBox).visibility)
    }
}
