/*
 * Checks the profile tab of the main screen: the rating dialog, the feedback mail and the about
 * screen. openProfile switches the bottom menu to the profile tab. rate opens the rating dialog,
 * sets the stars and submits. Both helpers let 100 ms pass so that fragments and dialogs exist
 * before the next step.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.willy.ratingbar.BaseRatingBar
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
import org.robolectric.shadows.ShadowToast
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.activities.AboutUsActivity
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    private fun openProfile(): MainActivity {
        val main = screens.start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.profile
        // Lets the fragment transaction from the tab switch run, so that the profile buttons
        // exist.
        screens.pass(Duration.ofMillis(100))
        return main
    }

    private fun rate(main: MainActivity, stars: Float) {
        main.findViewById<View>(R.id.rateBtn).performClick()
        screens.pass(Duration.ofMillis(100))
        // The dialog belongs to a fragment tagged rate_dialog, so it is looked up through the
        // fragment manager.
        val dialog = (main.supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment).dialog!!
        val rateBtn = dialog.findViewById<View>(R.id.btnRate)
        // Rate stays disabled until a rating is set.
        assertFalse(rateBtn.isEnabled)
        dialog.findViewById<BaseRatingBar>(R.id.ratingBar).rating = stars
        rateBtn.performClick()
        screens.pass(Duration.ofMillis(100))
    }

    @Test
    fun fiveStarsOpenTheStoreAndFewerThankTheUser() {
        val main = openProfile()

        // Five stars open the store page for this app's own package and store rated as true.
        rate(main, 5f)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("rated", false))

        // Three stars open nothing and only thank the user. The queue is empty because the
        // five-star intent was already taken above.
        rate(main, 3f)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.thanks_feedback), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackWritesAMailAndAboutShowsTheVersion() {
        val main = openProfile()

        main.findViewById<View>(R.id.feedbackBtn).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        // Feedback is wrapped in a chooser, and the mail intent travels as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail carries a bare mailto: URI with no recipient in it.
        assertEquals("mailto:", mail.dataString)

        main.findViewById<View>(R.id.aboutBtn).performClick()
        val about = shadowOf(app).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        val version = screens.start(AboutUsActivity::class.java, about).findViewById<TextView>(R.id.version)
        // The version line is the localized label, then a colon, then the version name.
        assertEquals("${app.getString(R.string.str_version)}: 1.08", version.text.toString())
    }
}
