/*
 * Checks the usage time screen with and without usage access. With access allowed and usage stats
 * faked for two apps, each tab is expected to show the total and per-app time over its own period.
 * Without access, the tools page shows an explaining dialog, then starts the usage time screen,
 * which at once asks for the usage-access settings; a cancelled result closes it.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.installApp
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.rowOrNull
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsUsageTimeFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsUsageTimeFragment.Period

@RunWith(RobolectricTestRunner::class)
class AppsUsageTimeManagerActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun eachTabShowsTheTimeSpentInAppsOverItsPeriod() {
        installApp("com.example.maps", "Maps")
        installApp("com.example.notes", "Notes")
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_ALLOWED for usage stats lets the screen read usage without asking for settings
        // access.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val now = System.currentTimeMillis()
        val usageStats = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // First and last timestamps of 2 s and 1 s ago keep each record inside the window of the
        // period it is added for; minutes are turned into milliseconds.
        fun addUsage(interval: Int, packageName: String, minutes: Long) = usageStats.addUsageStats(
            interval,
            UsageStatsBuilder.newBuilder()
                .setPackageName(packageName)
                .setFirstTimeStamp(now - 2_000)
                .setLastTimeStamp(now - 1_000)
                .setTotalTimeInForeground(minutes * 60_000)
                .setLastTimeUsed(now - 1_000)
                .build()
        )
        // Daily has only Maps with 30 minutes, while weekly has 200 + 100 = 300 minutes. Nothing
        // is added for the monthly interval.
        addUsage(UsageStatsManager.INTERVAL_DAILY, "com.example.maps", 30)
        addUsage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.maps", 200)
        addUsage(UsageStatsManager.INTERVAL_WEEKLY, "com.example.notes", 100)

        val activity = screens.start(AppsUsageTimeManagerActivity::class.java)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The tabs are expected in day, week, month order.
        assertEquals(listOf("Daily", "Weekly", "Monthly"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A page is found by its fragment's period; singleOrNull gives null while the page's
        // fragment isn't there yet, and its view is null before it is created.
        fun page(period: Period) = activity.supportFragmentManager.fragments
            .filterIsInstance<AppsUsageTimeFragment>().singleOrNull { it.period == period }?.view
        // Pages fill in after a background load, so the test waits until the weekly list shows
        // Notes.
        runUntil { page(Period.WEEK)?.findViewById<RecyclerView>(R.id.recycler)?.rowOrNull("Notes") != null }

        val day = page(Period.DAY)!!
        assertEquals("Time spent on apps 30 minutes", day.findViewById<TextView>(R.id.totalTimeText).text.toString())
        val maps = day.findViewById<RecyclerView>(R.id.recycler).rowOrNull("Maps")!!
        assertEquals("30 minutes", maps.findViewById<TextView>(R.id.usageTime).text.toString())
        assertTrue(maps.findViewById<TextView>(R.id.lastUsedTime).text.startsWith("Last used: "))
        val week = page(Period.WEEK)!!
        // 300 weekly minutes are shown as 5 hours.
        assertEquals("Time spent on apps 5 hours", week.findViewById<TextView>(R.id.totalTimeText).text.toString())
        // Maps, with 200 minutes, is expected above Notes, with 100.
        assertEquals(listOf("Maps", "Notes"), week.findViewById<RecyclerView>(R.id.recycler).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        })
    }

    @Test
    fun withoutUsageAccessTheToolkitExplainsThenAsksSettingsAndARefusalCloses() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED leaves the app without usage access, which sends the flow through the
        // explaining dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val main = screens.start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = R.id.tools
        // The tools page and its button appear only after the tab switch is laid out.
        runUntil { main.findViewById<View?>(R.id.usageTimeBtn)?.isShown == true }
        main.findViewById<View>(R.id.usageTimeBtn).performClick()
        runUntil { main.supportFragmentManager.findFragmentByTag("usage_data_access") != null }
        val explain = main.supportFragmentManager.findFragmentByTag("usage_data_access") as DialogFragment
        explain.dialog!!.findViewById<View>(R.id.continueBtn).performClick()
        // peek leaves the start recorded, so the next use of nextStartedActivity can read it.
        runUntil { shadowOf(app).peekNextStartedActivity() != null }

        val activity = screens.start(AppsUsageTimeManagerActivity::class.java, shadowOf(app).nextStartedActivity)
        // Lacking access, the screen asks for the usage-access settings with a result request as
        // soon as it is created.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.action)
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        // A cancelled settings result makes the screen finish.
        assertTrue(activity.isFinishing)
    }
}
