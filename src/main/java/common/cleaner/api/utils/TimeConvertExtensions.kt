/*
 * Converts whole time units to Long milliseconds, and formats a millisecond duration as a clock
 * string.
 */
package common.cleaner.api.utils

fun Int.dayToMls() = 24.hourToMls() * this
fun Int.weekToMls() = 7.dayToMls() * this
/**
 * A month counts as 30 days, so 1.yearToMls() is 360 days, 31104000000.
 */
fun Int.monthToMls() = 30.dayToMls() * this
fun Int.yearToMls() = 12.monthToMls() * this

/**
 * The Long literal comes first, so the product is Long and large counts do not overflow Int.
 */
fun Int.hourToMls() = 60 * 60 * 1000L * this
fun Int.minToMls() = 60 * 1000L * this
fun Int.secToMls() = 1000L * this

/**
 * Milliseconds as "m:ss", or "h:mm:ss" from one hour: 65000 gives "1:05", 3725000 "1:02:05".
 */
fun Long.getFormattedDuration(): String {
    val seconds = this / 1000
    val hours = seconds / 3600
    val minutes = seconds / 60 % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60)
    else "%d:%02d".format(minutes, seconds % 60)
}
