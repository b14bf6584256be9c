/*
 * Exercises the home screen in several ways. It covers the storage and RAM readouts and the
 * warning marks and button colour chosen from recent boost and clean times. It also covers the
 * tool buttons and bottom tabs, and the two ways back leaves the screen. Each test seeds the
 * shadowed system services or the default preferences before starting MainActivity, then lets the
 * rule's clock pass so delayed work runs before asserting. last_boost_time and last_clean_time in
 * the default preferences are the state that separates the fresh-device cases from the recently
 * cleaned ones.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun homeShowsStorageAndRamAndOpensToolsAndTabs() {
        // ShadowStatFs counts 4096-byte blocks. 1,000,000 blocks is 4,096,000,000 bytes, about 3.8
        // GB, and the 750,000 used blocks come to about 2.9 GB, the values in the text below.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 250_000, 250_000)
        val memory = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 1 GB free out of 4 GB means 75% in use, the figure expected below.
        shadowOf(memory).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4_000_000_000L
            availMem = 1_000_000_000L
        })

        val main = screens.start(MainActivity::class.java)
        screens.pass(Duration.ofMillis(100))
        assertEquals("Used storage: 2.9 GB / 3.8 GB", main.findViewById<TextView>(R.id.usedStorageText).text.toString())
        val ram = main.findViewById<TextView>(R.id.memoryUsed)
        assertEquals("75%", ram.text.toString())
        assertEquals(View.VISIBLE, ram.visibility)
        // With no recent boost or clean saved, the clean button is expected on its bad background
        // with both warning marks shown.
        assertEquals(R.drawable.main_btn_bad, shadowOf(main.findViewById<ImageView>(R.id.cleanBtnBg).drawable).createdFromResId)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.warningPointJC).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.warningPointPS).visibility)

        main.findViewById<View>(R.id.boost).performClick()
        assertEquals(BoostActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.permSetting).performClick()
        assertEquals(PermissionsManagerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The clean button opens the cleaner through its tap animation, and is whole again on return.
        val cleanBtn = main.findViewById<View>(R.id.cleanBtn)
        cleanBtn.performClick()
        // One second lets the tap animation run before the cleaner starts.
        screens.pass(Duration.ofSeconds(1))
        assertEquals(CleanerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Pausing and resuming plays the return from the cleaner. The button must be back at full
        // alpha and scale afterwards.
        screens.controller(main).pause().resume()
        assertEquals(listOf(1f, 1f, 1f), listOf(cleanBtn.alpha, cleanBtn.scaleX, cleanBtn.scaleY))

        main.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile
        screens.pass(Duration.ofMillis(100))
        // The profile tab maps to page 2 of the pager, titled Settings.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals("Settings", main.findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun homeAfterARecentBoostAndCleanHidesTheRamAndJunkWarningsAndShowsGreen() {
        val now = System.currentTimeMillis()
        // A boost just now and a clean a minute ago both count as recent. The RAM text and the
        // junk mark should then hide and the button should turn good.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("last_boost_time", now).putLong("last_clean_time", now - 60_000).commit()

        val main = screens.start(MainActivity::class.java)
        screens.pass(Duration.ofMillis(100))
        assertEquals(View.GONE, main.findViewById<View>(R.id.memoryUsed).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.warningPointJC).visibility)
        assertEquals(R.drawable.main_btn_good, shadowOf(main.findViewById<ImageView>(R.id.cleanBtnBg).drawable).createdFromResId)
    }

    @Test
    fun backWithoutARecentCleanOffersTheCleanerOrLeaves() {
        val main = screens.start(MainActivity::class.java)

        main.onBackPressed()
        screens.pass(Duration.ofMillis(100))
        // The exit dialog's positive button should open the cleaner and leave home running.
        exitDialog(main).dialog!!.findViewById<View>(R.id.positiveBtn).performClick()
        assertEquals(CleanerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        screens.pass(Duration.ofMillis(100))
        // The negative button should close home.
        exitDialog(main).dialog!!.findViewById<View>(R.id.negativeBtn).performClick()
        screens.pass(Duration.ofMillis(100))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterARecentCleanExitsOnASecondPressWithinTwoSeconds() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("last_clean_time", System.currentTimeMillis()).commit()
        val main = screens.start(MainActivity::class.java)

        main.onBackPressed()
        // 2.1 seconds is past the two-second window, so the next press starts a new window instead
        // of exiting.
        screens.pass(Duration.ofMillis(2100))
        main.onBackPressed()
        screens.pass(Duration.ofMillis(100))
        // After a recent clean, back shows a toast rather than the exit dialog.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        assertNull(main.supportFragmentManager.findFragmentByTag("exit_dialog"))

        main.onBackPressed()
        // A third press right away falls inside the window and closes the screen.
        assertTrue(main.isFinishing)
    }

    private fun exitDialog(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("exit_dialog") as DialogFragment
}
