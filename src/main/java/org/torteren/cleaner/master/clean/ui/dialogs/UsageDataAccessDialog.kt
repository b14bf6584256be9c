/*
 * Explains the usage-data access request before the caller acts on it. Continue sets an empty
 * result under requestKey and closes, while close dismisses with no result. The dialog shows this
 * app's own icon and a switch that is turned on after the view is attached. It uses a rounded
 * Material style with small side insets.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.cleaner.api.AppsMaster
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.DialogUsageAccessToggleBinding

class UsageDataAccessDialog : DialogFragment() {

    companion object {

        /**
         * Public so callers can register their result listener with the same key that the continue
         * button sets.
         */
        const val requestKey = "usage_data_permission"

        fun show(fragmentManager: FragmentManager) {
            UsageDataAccessDialog().show(fragmentManager, "usage_data_access")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogUsageAccessToggleBinding.inflate(layoutInflater)

        // The icon is looked up by this app's own package name.
        binding.usageAppLayout.icon.setImageDrawable(AppsMaster.appIcon(requireContext(),requireContext().packageName))
        binding.continueBtn.setOnClickListener {
            setFragmentResult(requestKey, bundleOf())
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }

        // The switch is set in a posted runnable rather than directly, so the change runs only
        // after the root view has been attached.
        binding.root.post {
            binding.usageAppLayout.switchBtn.isChecked = true
        }

        // Converts 8 dp to pixels, so a screen density of 3.0 gives a 24 px inset on each side.
        val margin = (8 * requireContext().resources.displayMetrics.density).toInt()

        return MaterialAlertDialogBuilder(requireContext(),R.style.MaterialAlertDialog_rounded)
            .setBackgroundInsetStart(margin)
            .setBackgroundInsetEnd(margin)
            .setView(binding.root)
            .create()
    }
}
