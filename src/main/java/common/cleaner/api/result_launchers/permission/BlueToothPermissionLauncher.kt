/*
 * Requests BLUETOOTH_CONNECT when PermissionUtil.checkBTCPermission reports it missing. When the
 * dialog closes, the callback gets a fresh result of that check rather than the dialog's own
 * granted flag.
 */
package common.cleaner.api.result_launchers.permission

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil

class BlueToothPermissionLauncher(private val activity: AppCompatActivity) {
    private var resultCallback: (Boolean) -> Unit = {}

    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        resultCallback(PermissionUtil.checkBTCPermission(activity))
        // Cleared after the callback, so the callback still sees the request flag set.
        PermissionUtil.isRequestPerm = false
    }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback
        if (PermissionUtil.checkBTCPermission(activity)) {
            resultCallback(true)
            return
        } else {
            PermissionUtil.isRequestPerm = true
            resultLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }
}
