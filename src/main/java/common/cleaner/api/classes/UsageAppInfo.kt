/*
 * Holds an app's total usage time and last-used timestamp, both in milliseconds, and formats each
 * as text.
 */
package common.cleaner.api.classes

import android.graphics.drawable.Drawable
import android.text.format.DateFormat

data class UsageAppInfo(val packageName:String,val name:String,val icon: Drawable?,val usageTime:Long,val lastTimeUsed:Long)
{
    companion object {
        fun formatUsageTime(usageTime: Long): String {
            val seconds = usageTime / 1000
            val minutes = usageTime / (1000 * 60)
            val hours = usageTime / (1000 * 60 * 60)

            // Integer division picks the largest whole unit: 5,400,000 ms gives "1 hours", and
            // 90,000 ms gives "1 minutes".
            return when {
                hours > 0 -> "$hours hours"
                minutes > 0 -> "$minutes minutes"
                else -> "$seconds seconds"
            }
        }
    }

    fun getLastUsedTimeFormatted():String
    {
        // Shows the day of the month, short weekday name and 24-hour time.
        return DateFormat.format("dd EE - HH:mm", lastTimeUsed).toString()
    }
    fun getUsageTimeFormatted():String
    {
        return formatUsageTime(usageTime)
    }
}
