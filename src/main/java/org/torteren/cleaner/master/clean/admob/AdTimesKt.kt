@file:JvmName("AdTimesKt")

package org.torteren.cleaner.master.clean.admob

/**
 * Milliseconds. Shared by both the interstitial and the app-open checks in AdTimes.
 */
internal const val TIMEOUT = 30_000 // 30 seconds
