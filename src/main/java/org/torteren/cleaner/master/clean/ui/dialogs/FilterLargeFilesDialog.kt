/*
 * Shows a single-choice list of options for one FilterBy value, with the current choice
 * preselected, and reports the newly clicked position under RESULT_KEY. The filter type and
 * preselected index are stored in fragment arguments by show, so both survive recreation. The
 * result bundle also carries the type under TYPE_KEY, so the receiver can tell which filter the
 * position belongs to. A tap closes the dialog at once, with no confirm button.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.large_files.FilterBy
import splitties.dimensions.dp
import splitties.fragmentargs.arg
import splitties.resources.color
import splitties.views.dsl.core.textView
import splitties.views.startPadding
import splitties.views.topPadding

class FilterLargeFilesDialog : DialogFragment() {
    companion object {
        const val RESULT_KEY = "filter_selected"
        const val TYPE_KEY = "type"
        const val SELECTED_KEY = "selected_position"

        fun show(fragmentManager: FragmentManager, filterType: FilterBy, selectedPosition: Int) =
            FilterLargeFilesDialog().apply {
                this.filterType = filterType
                this.selectedPosition = selectedPosition
            }.show(fragmentManager, "exit_dialog")
    }

    private var filterType: FilterBy by arg()
    private var selectedPosition: Int by arg()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setCustomTitle(requireContext().textView {
                textSize = 18f
                setTextColor(context.color(R.color.text_primary))
                startPadding = dp(24)
                topPadding = dp(16)
                typeface = Typeface.DEFAULT_BOLD
                setText(filterType.labelRes)
            })
            .setSingleChoiceItems(filterType.arrayRes, selectedPosition) { dialog, which ->
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(
                        TYPE_KEY to filterType,
                        SELECTED_KEY to which
                    )
                )

                dialog.dismiss()
            }
            .create()
    }
}
