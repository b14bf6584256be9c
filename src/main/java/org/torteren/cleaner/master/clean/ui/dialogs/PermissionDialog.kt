/*
 * Explains why storage access is needed and passes the user's choice to the hosting activity
 * through PermissionCallback. On Android 11 and later it offers the storage manager permission,
 * and on older versions it offers the read external storage permission. Back presses and outside
 * taps are disabled, so the user leaves only through a button, and each button calls exactly one
 * callback method. The callback is bound in onAttach and cleared in onDetach, and the safe calls
 * skip it when it is null.
 */
package org.torteren.cleaner.master.clean.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.torteren.cleaner.master.clean.R

class PermissionDialog : DialogFragment() {

    private var permissionCallback: PermissionCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context itself must implement the interface. A parent fragment that implements
        // it is not enough, and attaching fails with ClassCastException.
        if (context is PermissionCallback) {
            permissionCallback = context
        } else {
            throw ClassCastException("The activity calling PermissionDialog should implement a PermissionCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        permissionCallback = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment, which applies it to the dialog it creates, so neither branch closes
        // on back or an outside tap.
        isCancelable = false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MaterialAlertDialogBuilder(requireContext()).setMessage(getString(R.string.lbl_pm_dialog_message))
                .setCancelable(false)
                .setPositiveButton("Ok") { _, _ ->
                    permissionCallback?.requestStorageManagerPermission()
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    permissionCallback?.requestPermissionCancel()
                    dismiss()
                }.create()
        } else {
            MaterialAlertDialogBuilder(requireContext()).setMessage("Allow media storage permission ?")
                .setCancelable(true)
                .setPositiveButton("Allow") { _, _ ->
                    permissionCallback?.requestReadExternalPermission()
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    permissionCallback?.requestPermissionCancel()
                    dismiss()
                }.create()
        }
    }

    interface PermissionCallback {
        fun requestStorageManagerPermission()
        fun requestReadExternalPermission()
        fun requestPermissionCancel()
    }
}
