/*
 * Shows a duplicate file's name and full path and, when the user asks to view it, opens the file
 * in another app through a FileProvider content URI with read permission granted. The path travels
 * in the fragment arguments, so show must set it before the dialog is created. A failure to build
 * the URI or to find a viewer is printed, and the dialog still closes.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import org.torteren.cleaner.master.clean.R
import splitties.fragmentargs.arg

class DuplicateFilesPrevDialog : DialogFragment() {

    companion object {
        fun show(filePath: String, fragmentManager: FragmentManager) =
            DuplicateFilesPrevDialog().apply {
                path = filePath
            }.show(fragmentManager, "file_prev")
    }

    /**
     * Backed by the fragment arguments Bundle, so the value survives recreation of the dialog.
     */
    private var path: String by arg()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val file = File(path)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(file.name)
            .setMessage(file.path)
            .setPositiveButton(R.string.str_view) { _, _ ->
                try {
                    // The authority is the package name plus ".provider". If no matching provider
                    // covers the file, getUriForFile throws, and the catch below only prints it.
                    val authorities = "${requireContext().packageName}.provider"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = FileProvider.getUriForFile(requireContext(), authorities, file)
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            .create()
    }
}
