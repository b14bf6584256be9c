/*
 * Exit-confirmation dialog whose positive button opens BatteryMonitorActivity. The icon, message
 * and button text come from these overrides, and CommonExitConfirmDialog builds the view and
 * requests dismissal before it calls positiveButtonClick.
 */
package org.torteren.cleaner.master.clean.ui.dialogs.exit_confirms

import android.content.Intent
import androidx.fragment.app.FragmentManager
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.BatteryMonitorActivity

class BatteryExitConfirmDialog : CommonExitConfirmDialog() {
    override fun getIconRes() = R.drawable.img_exit_battery
    override fun getMessageRes() = R.string.exit_battery_msg
    override fun getPositiveBtnTextRes() = R.string.str_optimize_now
    override fun positiveButtonClick() {
        startActivity(Intent(activity, BatteryMonitorActivity::class.java))
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = BatteryExitConfirmDialog()
            // Uses the tag "exit_dialog", the same tag the clean variant uses.
            dialog.show(fragmentManager,"exit_dialog")
        }
    }
}
