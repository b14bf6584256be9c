/*
 * Shows a prompt offering to add home-screen widgets, placed at the top of the screen at a given
 * vertical offset with an arrow under a target view's centre. show stores the offset and the
 * target's centre x in the fragment arguments. onCreateDialog builds the view and buttons.
 * onResume then clears the window background, positions the window, and after layout moves the
 * arrow and makes the root visible. The binding is released in onDestroyView.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.centerX
import org.torteren.cleaner.master.clean.databinding.DialogPromptBinding
import org.torteren.cleaner.master.clean.ui.activities.WidgetsActivity
import splitties.fragmentargs.arg

class WidgetPromptDialog : DialogFragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; onResume reaches it only through a null
     * check.
     */
    private var binding: DialogPromptBinding? = null
    private var yOffset by arg<Int>()
    /**
     * Holds the value centerX returned when show ran, so later moves of the target view are not
     * followed.
     */
    private var xPosition by arg<Float>()

    companion object {
        fun show(fragmentManager: FragmentManager, yOffset: Int, targetView: View) {
            val dialog = WidgetPromptDialog()
            dialog.yOffset = yOffset
            dialog.xPosition = targetView.centerX()
            dialog.show(fragmentManager, "widget_tooltip_dialog")
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPromptBinding.inflate(layoutInflater)
        binding!!.addNow.setOnClickListener {
            Firebase.analytics.logEvent("click_popup_add_widgets_button", null)
            // The widgets screen is started before dismiss, while the fragment is still attached.
            startActivity(Intent(activity, WidgetsActivity::class.java))
            dismiss()
        }
        binding!!.close.setOnClickListener {
            dismiss()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding!!.root)
            .create()
    }

    override fun onResume() {
        super.onResume()

        // A transparent window background means only the prompt layout itself is drawn, without
        // the dialog's own frame colour.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.let { setPosition(it) }
        binding?.let {b->
            b.root.post {
                // Posted so that arrow.width is measured; subtracting half the width centres it,
                // so an xPosition of 300 and a width of 40 put the left edge at 280.
                b.arrow.x = xPosition - b.arrow.width / 2
                b.root.isVisible = true
            }
        }
    }

    private fun setPosition(dialog: Dialog) {
        // If the dialog has no window yet, positioning is skipped.
        val window = dialog.window ?: return
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.TOP
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // With TOP gravity, y is a pixel offset from the top edge, and MATCH_PARENT width lets the
        // arrow's x line up with screen coordinates.
        layoutParams.y = yOffset
        window.attributes = layoutParams
    }
}
