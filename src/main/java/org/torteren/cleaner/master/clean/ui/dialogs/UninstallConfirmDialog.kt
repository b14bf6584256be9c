/*
 * Asks the user to confirm an uninstall and reports the answer through the fragment result API.
 * The positive button sets an empty result under the key "uninstall" and closes. The negative
 * button only closes, so a listener for that key fires only on confirmation.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.databinding.DialogUninstallConfirmBinding

class UninstallConfirmDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            UninstallConfirmDialog().show(fragmentManager, "uninstall_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogUninstallConfirmBinding.inflate(layoutInflater)

        binding.positiveBtn.setOnClickListener {
            // Nothing about the target app travels in the bundle, so the caller must keep its own
            // selection until the result arrives.
            setFragmentResult(
                "uninstall",
                bundleOf()
            )
            dismiss()
        }
        binding.negativeBtn.setOnClickListener {
            dismiss()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
