/*
 * Drives the boost screen from start to finish in three cases: a device with a recently used app,
 * a stop through the exit dialog after a shortcut launch, and a screen destroyed early while its
 * timed work is still queued. Each test starts the screen through the ToolScreens rule. It then
 * runs the looper or the clock until the screen finishes, and reads what the screen left behind in
 * the shadowed system services, in the preferences and in the next started activity.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil

@RunWith(RobolectricTestRunner::class)
class BoostActivityTest {

    @get:Rule
    val screens = ToolScreens()

    private val app get() = screens.app

    @Test
    fun killsTheAppsRunInTheBackgroundAndShowsTheFinishedScreen() {
        // The game is installed and also given usage stats that show it last used a minute ago,
        // within a ten-minute window, so there is a background app for the boost to find.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val now = System.currentTimeMillis()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName("com.example.game")
                .setFirstTimeStamp(now - 600_000).setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 60_000).build()
        )

        val boost = screens.start(BoostActivity::class.java)
        runUntil { boost.isFinishing }

        // The shadow keeps the package passed to the last background-process kill, so this shows
        // that the game was the app stopped.
        assertEquals("com.example.game", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
        // A positive time stamp shows that the finished boost saved its completion time; the
        // shortcut test below expects this value to stay 0 when the boost is stopped.
        assertTrue(screens.prefLong("last_boost_time") > 0)
        assertEquals("Optimized", screens.nextStarted(OptFinishedActivity::class.java).getStringExtra("title"))
        // At least one notification is expected to be posted once the boost completes.
        assertFalse(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun stoppingTheBoostFromAShortcutGoesBackToTheMainScreen() {
        // The screen is started with the shortcut's name as the second argument, and the test
        // expects stopping it to open the main screen.
        val boost = screens.start(BoostActivity::class.java, "shortcut_boost_1x1") as AppCompatActivity
        boost.onBackPressed()
        // Back does not close the boost at once. A confirmation dialog tagged scan_stop_dialog is
        // expected instead, and it can take looper turns to appear.
        runUntil { boost.supportFragmentManager.findFragmentByTag("scan_stop_dialog") != null }
        val dialog = boost.supportFragmentManager.findFragmentByTag("scan_stop_dialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.positiveBtn).performClick()
        runUntil { boost.isFinishing }
        // A short pass lets the fragment manager remove the dialog after the screen has started
        // finishing.
        screens.pass(Duration.ofMillis(100))
        assertNull(boost.supportFragmentManager.findFragmentByTag("scan_stop_dialog"))

        screens.nextStarted(MainActivity::class.java)
        // Zero means the stopped boost never recorded a completion time.
        assertEquals(0L, screens.prefLong("last_boost_time"))
    }

    @Test
    fun leavingTheBoostInItsFirstSecondsStopsTheBackgroundColourChain() {
        // The screen is built directly rather than through the rule, so the test can drive each
        // lifecycle step itself.
        val boost = Robolectric.buildActivity(BoostActivity::class.java).setup()
        screens.pass(Duration.ofSeconds(1))
        // The screen is left one second in, while its timed work is still queued on the clock.
        boost.get().finish()
        boost.pause().stop().destroy()

        // There is no assertion: the test passes if moving the clock eight seconds past destroy
        // runs no queued step that fails on the destroyed screen.
        screens.pass(Duration.ofSeconds(8))
    }
}
