/*
 * Picks one optimization notification per call and posts it. The conditions are tried in a fixed
 * order: clean, RAM, temperature, low battery, and otherwise a default junk notification. The five
 * last-shown timestamps are read once at construction, and their maximum marks the type shown most
 * recently. Each specialised type is skipped when it is that most recent one, so the same type is
 * not repeated twice in a row; the default has no such check. Each branch logs analytics events
 * and stores a new timestamp. Every type posts under one notification id, replacing the previous
 * one.
 */
package org.torteren.cleaner.master.clean.notification

import android.app.Notification
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.BatteryStateManager
import common.cleaner.api.utils.Intervals
import common.cleaner.api.utils.NotificationUtil
import common.cleaner.api.utils.stat.MemStat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import splitties.resources.color

class OptimizeNotificationManager(private val context: Context, private val prefDefaultUtil: PrefDefault, private val curMemPercent: Int) {

    /**
     * These are snapshots taken at construction. The writes made in showRequiredNotification are
     * not seen by later checks on the same instance.
     */
    private val lastCleanTime = prefDefaultUtil.lastCleanNotTime
    private val lastBoostTime = prefDefaultUtil.lastBoostNotTime
    private val lastCoolTime = prefDefaultUtil.lastCoolNotTime
    private val lastBatteryTime = prefDefaultUtil.lastBatteryNotTime
    private val lastDefaultTime = prefDefaultUtil.lastDefaultNotTime
    /**
     * Example: if all five timestamps are 0 because nothing has been shown yet, the maximum is 0
     * and equals each of them. All four specialised checks then fail, so the default notification
     * is shown. A later instance has the default's time as its maximum, and the other types become
     * eligible.
     */
    private val lastNotificationTime = maxOf(lastCleanTime, lastBoostTime, lastCoolTime, lastBatteryTime, lastDefaultTime)

    fun showRequiredNotification() {
        val time = System.currentTimeMillis()

        val notification = when {
            isCleanTime() -> {
                Firebase.analytics.logEvent("show_notification_v3_optimize_lastclean", null)
                Firebase.analytics.logEvent("show_notification_v3_all", null)
                prefDefaultUtil.lastCleanNotTime = time
                cleanNotification()
            }
            isRamTime() -> {
                Firebase.analytics.logEvent("show_notification_v3_optimize_ram", null)
                Firebase.analytics.logEvent("show_notification_v3_all", null)
                prefDefaultUtil.lastBoostNotTime = time
                ramNotification()
            }
            isCoolerTime() -> {
                Firebase.analytics.logEvent("show_notification_v3_optimize_temp", null)
                Firebase.analytics.logEvent("show_notification_v3_all", null)
                prefDefaultUtil.lastCoolNotTime = time
                coolerNotification()
            }
            isBatteryTime() -> {
                Firebase.analytics.logEvent("show_notification_v3_optimize_lowbattery", null)
                Firebase.analytics.logEvent("show_notification_v3_all", null)
                prefDefaultUtil.lastBatteryNotTime = time
                batteryNotification()
            }
            else -> {
                Firebase.analytics.logEvent("show_notification_v3_optimize_manyjunk", null)
                Firebase.analytics.logEvent("show_notification_v3_all", null)
                prefDefaultUtil.lastDefaultNotTime = time
                OptimizeNotificationBuilder(
                    context,
                    NotificationUtil.CHANNEL_ID_MANY_JUNK_FILES,
                    R.layout.default_clean_notification,
                    "optimize_ram"
                )
                    .build()
            }
        }

        // lastEventNotTime is written whichever branch was taken, including the default.
        prefDefaultUtil.lastEventNotTime = time
        val notificationManager = splitties.systemservices.notificationManager
        notificationManager.notify(NotificationUtil.ID_EVENT_NOT, notification)
    }

    private fun isCleanTime(): Boolean {
        // Clean is the only type gated by elapsed time. It needs Intervals.cleanNotification
        // milliseconds to have passed since the last clean notification, and it must also not be
        // the latest type shown.
        return ((lastCleanTime + Intervals.cleanNotification < System.currentTimeMillis())
                && (lastCleanTime != lastNotificationTime))
    }

    private fun isRamTime(): Boolean {
        // The threshold is strict, so 71 passes and 70 does not. curMemPercent comes from the
        // caller, while ramNotification shows a fresh MemStat reading, so the displayed figure can
        // differ from the one tested.
        return curMemPercent > 70 && lastBoostTime != lastNotificationTime
    }

    private fun isCoolerTime(): Boolean {
        // With no battery info, the temperature defaults to 30. That fails the strict greater-than
        // test, so a missing reading never selects the cooler notification.
        val temp = BatteryStateManager.currentBatteryInfo?.temperature ?: 30f
        return temp > 30f && lastCoolTime != lastNotificationTime
    }

    private fun isBatteryTime(): Boolean {
        val level = BatteryStateManager.currentBatteryInfo?.level
        // A null level fails this check, so this returns true only when a known level below 30
        // exists.
        return level != null && level < 30 && lastBatteryTime != lastNotificationTime
    }

    private fun cleanNotification(): Notification {
        return OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_MANY_JUNK_FILES,
            R.layout.clean_notification,
            "optimize_many_junk_files"
        )
            .build()
    }

    private fun ramNotification(): Notification {
        // The percentage shown is read again here rather than taken from curMemPercent.
        val text = context.resources.getString(R.string.per_of_memory_used, "${MemStat(context).usedPercent()}%")
        return OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_RAM,
            R.layout.ram_notification,
            "optimize_ram"
        )
            .setTextViewText(R.id.title, SpannableString(text).apply {
                // The span runs from the start of the text through the first '%'. When the
                // formatted text begins with the percentage, exactly the number and its sign are
                // coloured red.
                setSpan(ForegroundColorSpan(context.color(R.color.red_500)), 0, text.indexOf('%') + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .build()
    }

    private fun coolerNotification(): Notification {

        val title = context.resources.getString(R.string.cpu_too_hot)
        val highlight = context.resources.getString(R.string.too_hot)

        return OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_CPU_TEMP,
            R.layout.hot_temp_notification,
            "optimize_temp"
        )
            .setTextViewText(R.id.title, SpannableString(title).apply {
                // Colours the first case-insensitive occurrence of highlight inside title.
                setSpan(ForegroundColorSpan(context.color(R.color.red_500)), title.indexOf(highlight, 0, true),
                    title.indexOf(highlight, 0, true) + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            .build()
    }

    private fun batteryNotification(): Notification {
        // The non-null assertion relies on this being reached only after isBatteryTime found a
        // non-null level.
        val level = BatteryStateManager.currentBatteryInfo?.level!!
        return OptimizeNotificationBuilder(
            context,
            NotificationUtil.CHANNEL_ID_LOW_BATTERY,
            R.layout.low_battery_notification,
            "optimize_low_battery"
        )
            .setTextViewText(R.id.title, context.resources.getString(R.string.battery_charge_less_than, "${level}%"))
            .build()
    }
}
