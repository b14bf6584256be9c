/*
 * Process-wide timestamps of the last interstitial and app-open ad shows. Each check passes once
 * more than TIMEOUT ms (30 s) have passed, so the first check after launch, with the timestamp
 * still at 0, passes.
 */
package org.torteren.cleaner.master.clean.admob

object AdTimes {
    var lastInterstitialTime: Long = 0L
    fun timeToInterstitial(): Boolean {
        return System.currentTimeMillis() - lastInterstitialTime > TIMEOUT
    }

    var lastAppOpenTime: Long = 0L
    fun timeToAppOpen(): Boolean {
        return System.currentTimeMillis() - lastAppOpenTime > TIMEOUT
    }
}

internal const val TIMEOUT = 30_000 // 30 seconds
