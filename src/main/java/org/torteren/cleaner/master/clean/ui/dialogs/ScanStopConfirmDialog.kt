/*
 * The bundle carries no data, so a listener registered for "scan_stop" in the same fragment
 * manager learns only that the user confirmed.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.databinding.DialogStopScanningConfirmBinding

/**
 * Confirms stopping a scan. The positive button reports back through the "scan_stop" fragment
 * result and closes, and the negative button closes without a result.
 */
class ScanStopConfirmDialog : DialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The fragment tag "scan_stop_dialog" is separate from the "scan_stop" result key that
            // listeners use.
            ScanStopConfirmDialog().show(fragmentManager, "scan_stop_dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogStopScanningConfirmBinding.inflate(layoutInflater)

        binding.positiveBtn.setOnClickListener {
            // The result is set before dismiss, while the fragment is still attached to its
            // manager.
            setFragmentResult(
                "scan_stop",
                bundleOf()
            )
            dismiss()
        }
        // Closing here, like any other dismissal, sets no result, so the caller receives no
        // callback at all.
        binding.negativeBtn.setOnClickListener {
            dismiss()
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
