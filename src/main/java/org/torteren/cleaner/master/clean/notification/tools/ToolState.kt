/*
 * Holds the values the tools notification shows: the percent of RAM in use, and three flags that
 * turn on once a tool's last run is older than Intervals.toolNotification. Only get builds it,
 * reading the clock and the preferences once.
 */
package org.torteren.cleaner.master.clean.notification.tools

import common.cleaner.api.utils.Intervals
import common.cleaner.api.utils.RamStateManager
import org.torteren.cleaner.master.clean.prefs.PrefDefault

class ToolState private constructor(
    val usedRamPercent: Int,
    val warnClean: Boolean = false,
    val warnCool: Boolean = false,
    val warnBattery: Boolean = false,
) {

    companion object {
        fun get(prefDefaultUtil: PrefDefault): ToolState {
            val curTime = System.currentTimeMillis()
            val interval = Intervals.toolNotification

            // Uses 70 when there is no RamStateManager instance. The view warns only above 70, so
            // this fallback shows the normal bar.
            val ramUsagePercent = RamStateManager.getInstance()?.getCurMemPercent() ?: 70

            // The test is a strict less-than. With lastCleanTime 1000 and interval 500, a time of
            // 1500 gives no warning and 1501 gives a warning.
            val warnClean = prefDefaultUtil.lastCleanTime + interval < curTime
            val warnCool = prefDefaultUtil.lastCoolTime + interval < curTime
            val warnBattery = prefDefaultUtil.lastBatteryTime + interval < curTime

            return ToolState(
                ramUsagePercent,
                warnClean,
                warnCool,
                warnBattery,
            )
        }
    }
}
