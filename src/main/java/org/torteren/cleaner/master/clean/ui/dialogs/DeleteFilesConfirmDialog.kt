/*
 * Asks the user to confirm a file deletion and reports the answer through the fragment result API
 * under the key "delete_confirm". The choice is held in a flag and published only when the dialog
 * is dismissed, so closing it by any route, including back or an outside tap, still produces a
 * result.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.R

class DeleteFilesConfirmDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) =
            DeleteFilesConfirmDialog().show(fragmentManager, "delete_confirm_dialog")
    }

    /**
     * Stays false unless the delete button was pressed, so cancel, back or an outside tap all
     * report false.
     */
    private var confirm: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.files_deleting_warning))
            .setPositiveButton(R.string.delete) { _, _ ->
                confirm = true
                dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult("delete_confirm", bundleOf("confirm" to confirm))
        super.onDismiss(dialog)
    }
}
