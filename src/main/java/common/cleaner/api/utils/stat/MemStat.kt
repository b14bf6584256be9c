/*
 * Takes a one-time snapshot of device RAM from ActivityManager.MemoryInfo: total memory, available
 * memory, and used as the difference between them.
 */
package common.cleaner.api.utils.stat

import android.app.ActivityManager
import android.content.Context

import kotlin.math.roundToInt

class MemStat(context: Context) {
    val total: Long
    val free: Long
    val used: Long

    init {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        total = memoryInfo.totalMem
        free = memoryInfo.availMem
        used = total - free
    }

    /**
     * For example, 3 GB used of 4 GB gives 75. When both used and total are 0, the division yields
     * NaN, and that is reported as 0.
     */
    fun usedPercent(): Int {
        val p = (used.toFloat() / total) * 100
        return (if (p.isNaN()) 0f else p).roundToInt()
    }
}
