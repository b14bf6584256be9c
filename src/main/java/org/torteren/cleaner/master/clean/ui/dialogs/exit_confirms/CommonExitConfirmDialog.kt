/*
 * Template for exit-confirmation dialogs built from a DialogExitConfirmBinding inside a Material
 * alert dialog. Subclasses supply the icon, the message, the positive label and the positive
 * action, which onCreateDialog reads while it inflates the view.
 */
package org.torteren.cleaner.master.clean.ui.dialogs.exit_confirms

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.databinding.DialogExitConfirmBinding

abstract class CommonExitConfirmDialog : DialogFragment(){

    @DrawableRes
    abstract fun getIconRes(): Int

    @StringRes
    abstract fun getMessageRes(): Int

    @StringRes
    abstract fun getPositiveBtnTextRes(): Int

    abstract fun positiveButtonClick()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = DialogExitConfirmBinding.inflate(layoutInflater).apply {
            icon.setImageResource(getIconRes())
            message.setText(getMessageRes())
            // Posts an empty "exit_app" fragment result and does not dismiss. Whatever listens for
            // that key decides whether the app exits.
            negativeBtn.setOnClickListener { setFragmentResult("exit_app", bundleOf()) }
            positiveBtn.setText(getPositiveBtnTextRes())
            positiveBtn.setOnClickListener {
                // Dismissal is requested before the subclass action runs, so the dialog does not
                // stay up over the launched screen.
                dismiss()
                positiveButtonClick()
            }
        }


        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
