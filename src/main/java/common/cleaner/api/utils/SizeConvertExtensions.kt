/*
 * Turn counts of kilobytes, megabytes or gigabytes into Long bytes in 1024 steps, so 2.mb is
 * 2097152.
 */
package common.cleaner.api.utils

/**
 * The L literal makes the Int math Long, so 3.gb gives 3221225472 without Int overflow.
 */
val Int.gb get() = this * 1024L * 1024 * 1024
val Long.gb get() = this * 1024 * 1024 * 1024
val Int.kb get() = this * 1024L
val Long.kb get() = this * 1024
val Int.mb get() = this * (1024 * 1024L)
val Long.mb get() = this * (1024 * 1024)
