/*
 * Lists every Selection constant by its title string and returns the chosen constant's name under
 * the "change_selection" result key. Items are shown in values() order, so the clicked index maps
 * back to the same constant it was built from.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.duplicates.Selection

class DuplicateSelectionChangeDialog : DialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager) =
            DuplicateSelectionChangeDialog().show(fragmentManager, "selection")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val selections = Selection.values()
        val items = selections.map {
            // Each title is a string resource id. The !! call fails the same way requireContext
            // would if the fragment is not attached.
            context!!.resources.getString(it.title)
        }.toTypedArray()

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.str_selection))
            .setItems(items) { _, which ->
                setFragmentResult(
                    "change_selection",
                    bundleOf("selection" to selections[which].name)
                )
                dismiss()
            }
            .create()
    }
}
