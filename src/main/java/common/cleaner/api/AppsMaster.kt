/*
 * Lists the user's installed apps, the apps used within the last day, and the apps that request
 * sensitive permissions, reading PackageManager and UsageStatsManager. Each find function runs on
 * the IO dispatcher and replaces its whole list, so readers see the old list, or an empty one,
 * until the scan ends. userPackages drops system apps, and appInfo and appPermInfo turn a
 * PackageInfo into the record the lists hold. The companion helpers take a Context, so they also
 * work without an injected instance.
 */
package common.cleaner.api

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import common.cleaner.api.classes.AppInfo
import common.cleaner.api.classes.AppPermInfo
import common.cleaner.api.classes.UsageAppInfo
import common.cleaner.api.utils.dayToMls
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AppsMaster @Inject constructor(@ApplicationContext private val context: Context) {

    private val packageManager = context.packageManager

    /**
     * Empty until findInstallApps has finished once.
     */
    var installApps: List<AppInfo> = emptyList()
        private set
    var launchedApps: List<AppInfo> = emptyList()
        private set
    var sensitivePermApps: List<AppPermInfo> = emptyList()
        private set

    /**
     * Apps the user installed, system apps left out, by name, none selected.
     */
    suspend fun findInstallApps() = withContext(Dispatchers.IO) {
        // Lowercasing makes the sort ignore case, so "apple" comes before "Banana". Each scan
        // builds new records with isSelect set to false.
        installApps = userPackages(0).map { appInfo(it).apply { isSelect = false } }.sortedBy { it.name.lowercase() }
    }

    /**
     * Apps used within the last day, this app left out.
     */
    suspend fun findLaunchedApps() = withContext(Dispatchers.IO) {
        // The usage records can name packages that have since been removed. The filter drops them
        // so getPackageInfo does not throw NameNotFoundException. The order of the usage query is
        // kept, with no sort.
        launchedApps = launchedPackages(context)
            .filter { isAppInstalled(it) }
            .map { appInfo(packageManager.getPackageInfo(it, 0)) }
    }

    /**
     * User apps that request at least one of the permissions in R.array.sensitive_permissions.
     */
    suspend fun findSensitivePermApps() = withContext(Dispatchers.IO) {
        // GET_PERMISSIONS is needed for requestedPermissions to be filled.
        sensitivePermApps = userPackages(PackageManager.GET_PERMISSIONS)
            .map { appPermInfo(it) }
            .filter { it.permissions.isNotEmpty() }
    }

    /**
     * Unlike findSensitivePermApps, an app with no sensitive permission is still returned, with an
     * empty list.
     */
    fun getAppPermissionInfo(packageName: String): AppPermInfo? {
        if (!isAppInstalled(packageName)) return null
        return appPermInfo(packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS))
    }

    /**
     * Every permission the app requests.
     */
    fun retrievePermissions(context: Context, packageName: String): List<String> {
        // Uses the given context, not the field. There is no install check, so a missing package
        // throws NameNotFoundException.
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions?.toList() ?: emptyList()
    }

    /**
     * Foreground time per installed app from startTime until now, most used first. The interval
     * is UsageStatsManager's INTERVAL_DAILY, INTERVAL_WEEKLY or INTERVAL_MONTHLY.
     */
    suspend fun findUsageApps(startTime: Long, interval: Int): List<UsageAppInfo> = withContext(Dispatchers.IO) {
        // The query can return several buckets per package, so the stats are grouped. Foreground
        // times are summed and the latest lastTimeUsed is kept. Buckets of 30000 and 45000 ms give
        // 75000. Dropping removed packages keeps appLabel and appIcon from throwing.
        usageStatsManager(context).queryUsageStats(interval, startTime, System.currentTimeMillis())
            .groupBy { it.packageName }
            .filter { (packageName, stats) -> stats.sumOf { it.totalTimeInForeground } > 0 && isAppInstalled(packageName) }
            .map { (packageName, stats) ->
                UsageAppInfo(
                    packageName,
                    appLabel(context, packageName),
                    appIcon(context, packageName),
                    stats.sumOf { it.totalTimeInForeground },
                    stats.maxOf { it.lastTimeUsed }
                )
            }
            .sortedByDescending { it.usageTime }
    }

    fun isAppInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun userPackages(flags: Int): List<PackageInfo> {
        return packageManager.getInstalledPackages(flags).filter {
            // A package without applicationInfo is also left out, because the let yields null and
            // null is not true.
            it.applicationInfo?.let { app -> app.flags and ApplicationInfo.FLAG_SYSTEM == 0 } == true
        }
    }

    private fun appInfo(info: PackageInfo): AppInfo {
        // The filter in userPackages ensures applicationInfo is set for its results. For other
        // callers this throws if it is null.
        val app = info.applicationInfo!!
        // Only the base APK file is measured. The size is 0 when sourceDir is null.
        val size = app.sourceDir?.let { File(it).length() } ?: 0L
        return AppInfo(
            info.packageName,
            app.loadLabel(packageManager).toString(),
            size,
            app.loadIcon(packageManager),
            info.lastUpdateTime
        )
    }

    private fun appPermInfo(info: PackageInfo): AppPermInfo {
        // The array is read again for every package. A permission matches only by its exact
        // string.
        val sensitive = context.resources.getStringArray(R.array.sensitive_permissions)
        val app = info.applicationInfo!!
        return AppPermInfo(
            info.packageName,
            app.loadLabel(packageManager).toString(),
            app.loadIcon(packageManager),
            info.requestedPermissions.orEmpty().filter { it in sensitive }
        )
    }

    companion object {
        /**
         * Throws NameNotFoundException for a package that is not installed.
         */
        fun appLabel(context: Context, packageName: String): String {
            val packageManager = context.packageManager
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        }

        fun appIcon(context: Context, packageName: String): Drawable {
            val packageManager = context.packageManager
            return packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
        }

        /**
         * Apps used within the last day, without this app.
         */
        fun launchedPackages(context: Context): List<String> {
            val now = System.currentTimeMillis()
            // The start of the window and the filter both use the same "now", so they agree.
            return usageStatsManager(context)
                .queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 1.dayToMls(), now)
                .filter { it.lastTimeUsed >= now - 1.dayToMls() && it.packageName != context.packageName }
                .map { it.packageName }
                .distinct()
        }

        private fun usageStatsManager(context: Context) =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }
}
