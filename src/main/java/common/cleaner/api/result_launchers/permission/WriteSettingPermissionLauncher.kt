/*
 * Requests the permission to modify system settings by opening the write-settings screen for this
 * package. After the user returns, it reports PermissionUtil.checkWriteSettingPermission.
 */
package common.cleaner.api.result_launchers.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil

class WriteSettingPermissionLauncher(private val activity: AppCompatActivity) {
    private var resultCallback: (Boolean) -> Unit = {}
    private val resultLauncherApiM = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        resultCallback(PermissionUtil.checkWriteSettingPermission(activity))
        PermissionUtil.isRequestPerm = false
    }
    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        resultCallback(PermissionUtil.checkWriteSettingPermission(activity))
        PermissionUtil.isRequestPerm = false
    }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback
        // Already granted: the callback gets true at once and nothing is launched.
        if (PermissionUtil.checkWriteSettingPermission(activity)) {
            resultCallback(true)
            return
        } else
            PermissionUtil.isRequestPerm = true
        // The else above has no braces, so only the flag assignment belongs to it. These lines run
        // only because the if branch returns first.
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        resultLauncher.launch(intent)


    }

}
