/*
 * Checks the offers the home screen makes on later opens. The widget prompt is driven by
 * app_open_count_for_widget, and the pinned one-tap booster shortcut by app_open_count. Each test
 * seeds its counter in the default preferences, opens the main screen, and lets a second pass
 * before looking for the offer.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens

@RunWith(RobolectricTestRunner::class)
class MainOffersTest {
    @get:Rule
    val screens = Screens()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thirdOpenOffersWidgetsAndAddNowOpensTheWidgetsScreen() {
        val main = openMain("app_open_count_for_widget")

        // The widget offer appears as a dialog tagged widget_tooltip_dialog. Its add-now button
        // should open the widgets screen.
        val prompt = main.supportFragmentManager.findFragmentByTag("widget_tooltip_dialog") as DialogFragment
        prompt.dialog!!.findViewById<View>(R.id.addNow).performClick()

        assertEquals(WidgetsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondOpenPinsTheOneTapBoosterOpeningBoost() {
        // Pinning is marked as supported before the open that asks for it.
        shadowOf(app.getSystemService(ShortcutManager::class.java)).setIsRequestPinShortcutSupported(true)
        openMain("app_open_count")

        val shortcut = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("shortcut_boost_1x1", shortcut.id)
        assertEquals(app.getString(R.string.one_tap_booster), shortcut.shortLabel)
        val intent = shortcut.intent!!
        assertEquals(BoostActivity::class.java.name, intent.component!!.className)
        // BoostActivity takes the shortcut's action in its manifest entry.
        val byAction = Intent(intent.action).setPackage(app.packageName)
        assertEquals(BoostActivity::class.java.name, app.packageManager.resolveActivity(byAction, 0)!!.activityInfo.name)
    }

    /** Opens Main with the given open counter one short of its offer, as the previous opens left it. */
    private fun openMain(counter: String): MainActivity {
        // The counter is written before start so the screen reads it when it is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit { putInt(counter, 2) }
        val main = screens.start(MainActivity::class.java)
        // A second of clock time lets timed work run, so the offer is in place before the caller
        // looks for it.
        screens.pass(Duration.ofSeconds(1))
        return main
    }
}
