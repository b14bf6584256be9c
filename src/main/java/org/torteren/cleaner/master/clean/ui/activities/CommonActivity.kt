/*
 * Handles getting storage access before work that needs it. requestPermission first checks whether
 * access is already held and, if so, reports success at once. Otherwise it shows a
 * PermissionDialog or launches the read-storage request directly. The two PermissionCallback
 * overrides launch one of two launchers, and both launchers pass their result to
 * storagePermissionGranted, which subclasses override.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.result_launchers.permission.StorageManagerLauncher
import common.cleaner.api.result_launchers.permission.StoragePermissionLauncher
import common.cleaner.api.utils.PermissionUtil
import org.torteren.cleaner.master.clean.ui.dialogs.PermissionDialog

abstract class CommonActivity : AppCompatActivity(), PermissionDialog.PermissionCallback {
    /**
     * Both launchers report to the same method, so a subclass cannot tell which permission path
     * produced the result.
     */
    private val storageManagerPermReqLauncher = StorageManagerLauncher(
        this@CommonActivity,
        granted = { isGranted->
            storagePermissionGranted(isGranted)
        }
    )
    private val readStoragePermLauncher = StoragePermissionLauncher(
        this@CommonActivity,
        granted = { isGranted->
            storagePermissionGranted(isGranted)
        }
    )

    fun requestPermission() {
        if (PermissionUtil.isStorageManager() || PermissionUtil.isAllFilePermissionGranted(this)) {
            storagePermissionGranted(true)
        } else {
            // From Android 11 (R) up, the dialog is always shown. Below R it is shown only when a
            // rationale is due; otherwise the runtime request is launched with no dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || PermissionUtil.isShouldShowRationale(this)) {
                PermissionDialog().show(supportFragmentManager, "permission")
            } else {
                readStoragePermLauncher.launch()
            }
        }
    }

    override fun requestReadExternalPermission() {
        readStoragePermLauncher.launch()
    }

    override fun requestStorageManagerPermission() {
        storageManagerPermReqLauncher.launch()
    }

    /**
     * Does nothing by default. It is called with true without any launcher when access already
     * exists.
     */
    open fun storagePermissionGranted(isGranted:Boolean) {

    }
}
