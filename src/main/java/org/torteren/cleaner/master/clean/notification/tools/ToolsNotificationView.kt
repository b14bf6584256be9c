/*
 * Builds the RemoteViews content of the tools notification from one ToolState. The constructor
 * fills the whole layout in one go: the RAM percent and its bar, a warning or normal icon for
 * clean, cool and battery, and a click intent per button. Each click intent reopens MainActivity
 * with the ToolAction name as its action, which ToolsActionHandler then reads. To show a new
 * state, build a new instance.
 */
package org.torteren.cleaner.master.clean.notification.tools

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

class ToolsNotificationView constructor(
    private val context: Context,
    private val toolState: ToolState,
) : RemoteViews(context.packageName, R.layout.notification_tools) {

    init {
        with(toolState) {
            setMemoryUsage()

            // The "_w" drawable is chosen when the matching ToolState flag is true.
            setImageViewResource(R.id.cleanImage,
                if (warnClean) R.drawable.ic_clean_perm_not_w else R.drawable.ic_clean_perm_not)
            setImageViewResource(R.id.coolImage,
                if (warnCool) R.drawable.ic_cool_perm_not_w else R.drawable.ic_cool_perm_not)
            setImageViewResource(R.id.batteryImage,
                if (warnBattery) R.drawable.ic_battery_perm_not_w else R.drawable.ic_battery_perm_not)

            // Each button has its own request code, 1 to 4, so its PendingIntent stays distinct
            // from the others.
            with(R.id.boost) {
                setOnClickPendingIntent(this,
                    activityPendingIntent(ToolAction.BOOST, 1))
            }
            with(R.id.clean) {
                setOnClickPendingIntent(this,
                    activityPendingIntent(ToolAction.CLEAN, 2))
            }
            with(R.id.coolDown) {
                setOnClickPendingIntent(this,
                    activityPendingIntent(ToolAction.COOL, 3))
            }
            with(R.id.battery) {
                setOnClickPendingIntent(this,
                    activityPendingIntent(ToolAction.BATTERY, 4))
            }
        }
    }

    private fun activityPendingIntent(action: ToolAction, requestCode: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .apply {
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in
                // its task.
                this.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // For example, "BOOST" here is the string that ToolAction.valueOf turns back into
                // the enum.
                setAction(action.name)
            }
        // FLAG_UPDATE_CURRENT refreshes a matching PendingIntent that already exists.
        // FLAG_IMMUTABLE stops the receiving side from changing the intent, and Android 12 and
        // later require one of the mutability flags.
        return PendingIntent.getActivity(context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
                    or
                    PendingIntent.FLAG_IMMUTABLE)
    }

    private fun setMemoryUsage() {
        val value = toolState.usedRamPercent
        setTextViewText(R.id.progress_percent_title, value.toString())
        // The test is strict: 70 shows the normal bar and 71 shows the warning bar. Each branch
        // hides the other bar, so exactly one bar is visible.
        if (value > 70) {
            setViewVisibility(R.id.permanent_progressBar_boost, View.GONE)
            setViewVisibility(R.id.permanent_progressBar_boost_warn, View.VISIBLE)
            // The bar's maximum is 100 and value is a percent, so the bar fills in proportion to
            // the RAM in use.
            setProgressBar(R.id.permanent_progressBar_boost_warn, 100, value, false)
        } else {
            setViewVisibility(R.id.permanent_progressBar_boost_warn, View.GONE)
            setViewVisibility(R.id.permanent_progressBar_boost, View.VISIBLE)
            setProgressBar(R.id.permanent_progressBar_boost, 100, value, false)
        }
    }
}
