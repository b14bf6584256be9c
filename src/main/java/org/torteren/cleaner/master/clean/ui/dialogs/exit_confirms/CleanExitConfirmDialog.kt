/*
 * Exit-confirmation dialog whose positive button opens CleanerActivity. Its overrides supply only
 * resources and the click action, and CommonExitConfirmDialog does the layout inflation, the
 * button wiring and the dismissal.
 */
package org.torteren.cleaner.master.clean.ui.dialogs.exit_confirms

import android.content.Intent
import androidx.fragment.app.FragmentManager
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

class CleanExitConfirmDialog : CommonExitConfirmDialog() {
    override fun getIconRes() = R.drawable.img_exit_clean
    override fun getMessageRes() = R.string.exit_clean_msg
    override fun getPositiveBtnTextRes() = R.string.clean_now
    override fun positiveButtonClick() {
        startActivity(Intent(activity, CleanerActivity::class.java))
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = CleanExitConfirmDialog()
            // Shown under the same "exit_dialog" tag as the battery variant.
            dialog.show(fragmentManager,"exit_dialog")
        }
    }
}
