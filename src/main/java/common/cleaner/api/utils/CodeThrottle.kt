package common.cleaner.api.utils

import android.os.SystemClock

/**
 * Runs a block at most once per interval in milliseconds. The first call always runs; calls
 * within the interval of the last run are dropped.
 */
class CodeThrottle(private val interval: Int = 1000) {

    private var lastRunTime: Long? = null

    fun throttle(block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastRunTime
        if (last != null && now - last < interval) return
        lastRunTime = now
        block()
    }
}
