/*
 * Robolectric tests for AppsMaster. They install fake packages through the shadow package manager
 * and fake usage records through the shadow usage-stats service, then run its suspend finders with
 * runBlocking and check the lists it keeps. The first test covers listing user apps, narrowing
 * requested permissions to sensitive ones and looking up permissions by package. The second covers
 * summing foreground time per app and collecting launched apps.
 */
package common.cleaner.api

import android.Manifest
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

@RunWith(RobolectricTestRunner::class)
class AppsMasterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sets the package name on both PackageInfo and ApplicationInfo and uses a non-localized
     * label, so names resolve without string resources.
     */
    private fun install(packageName: String, label: String, flags: Int, vararg permissions: String) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                this.flags = flags
                nonLocalizedLabel = label
            }
        })
    }

    @Test
    fun findsUserAppsAndTheSensitivePermissionsTheyRequest() {
        install("com.example.maps", "Maps", 0, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET)
        install("com.example.notes", "Notes", 0, Manifest.permission.INTERNET)
        // FLAG_SYSTEM makes Camera a system app, so it must stay out of the installed list despite
        // requesting CAMERA.
        install("com.example.camera", "Camera", ApplicationInfo.FLAG_SYSTEM, Manifest.permission.CAMERA)

        val master = AppsMaster(context)
        runBlocking {
            master.findInstallApps()
            master.findSensitivePermApps()
        }

        val names = master.installApps.map { it.name }
        // Narrowing to the three example names keeps other installed packages, such as the test
        // app, from affecting the check, while still asserting the Maps-then-Notes order.
        assertEquals(listOf("Maps", "Notes"), names.filter { it in listOf("Maps", "Notes", "Camera") })
        // This app itself asks for sensitive permissions too; only the installed examples are checked.
        val examples = master.sensitivePermApps.filter { it.packageName.startsWith("com.example.") }
        assertEquals(listOf("Maps"), examples.map { it.name })
        // Only the sensitive permission is kept for Maps: INTERNET is dropped here, though
        // retrievePermissions below returns both in request order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), examples[0].permissions)
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET),
            master.retrievePermissions(context, "com.example.maps")
        )
        // An unknown package gives null rather than throwing.
        assertEquals(null, master.getAppPermissionInfo("com.example.removed"))
    }

    @Test
    fun sumsUsageTimePerAppAndFindsTheAppsLaunchedToday() {
        install("com.example.maps", "Maps", 0)
        install("com.example.notes", "Notes", 0)
        val now = System.currentTimeMillis()
        val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // Every record runs from one hour ago to one minute ago; minutes are turned into
        // milliseconds by multiplying by 60_000.
        fun addUsage(packageName: String, minutes: Long, lastUsed: Long) = usageStats.addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder()
                .setPackageName(packageName)
                .setFirstTimeStamp(now - 3_600_000)
                .setLastTimeStamp(now - 60_000)
                .setTotalTimeInForeground(minutes * 60_000)
                .setLastTimeUsed(lastUsed)
                .build()
        )
        addUsage("com.example.maps", 30, now - 120_000)
        addUsage("com.example.notes", 5, now - 600_000)
        // The app's own record is filtered out of the usage assertion but must also be absent from
        // launchedApps, since that check compares exact sets.
        addUsage(context.packageName, 10, now - 60_000)
        // Usage for a package that is not installed: its 50 minutes must not appear in either
        // result.
        addUsage("com.example.removed", 50, now - 60_000)

        val master = AppsMaster(context)
        // The window starts two hours back (7_200_000 ms), before every record's first time stamp
        // of one hour ago.
        val usage = runBlocking { master.findUsageApps(now - 7_200_000, UsageStatsManager.INTERVAL_DAILY) }
        runBlocking { master.findLaunchedApps() }

        // Expected times are 30 * 60_000 = 1_800_000 ms and 5 * 60_000 = 300_000 ms, with Maps
        // before Notes.
        assertEquals(listOf("com.example.maps" to 30 * 60_000L, "com.example.notes" to 5 * 60_000L),
            usage.filter { it.packageName != context.packageName }.map { it.packageName to it.usageTime })
        // Set comparison ignores order but not membership.
        assertEquals(setOf("com.example.maps", "com.example.notes"), master.launchedApps.map { it.packageName }.toSet())
    }
}
