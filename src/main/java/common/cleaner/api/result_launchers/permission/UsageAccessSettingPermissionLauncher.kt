/*
 * Opens the usage-access settings screen when PermissionUtil.checkUsageAccessPermission is false
 * and, after the user returns, reports that check again. PermissionUtil.isRequestPerm is true
 * while the screen is open.
 */
package common.cleaner.api.result_launchers.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil

class UsageAccessSettingPermissionLauncher(private val activity: AppCompatActivity) {
    private var resultCallback: (Boolean) -> Unit = {}

    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        resultCallback(PermissionUtil.checkUsageAccessPermission(activity))
        PermissionUtil.isRequestPerm = false
    }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback
        // Already granted: the callback gets true at once and no screen opens.
        if (PermissionUtil.checkUsageAccessPermission(activity)) {
            resultCallback(true)
            return
        } else {
            PermissionUtil.isRequestPerm = true
            var intent: Intent
            // First tries the screen for this package through a "package:" data URI; if launching
            // throws, it retries the general usage-access screen.
            try {
                intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                intent.setData(Uri.parse("package:" + activity.packageName))
                resultLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    resultLauncher.launch(intent)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    // When neither screen can be launched, the flag is cleared and the callback
                    // gets true without the permission being checked.
                    PermissionUtil.isRequestPerm = false
                    callback(true)
                }

            }
        }

    }
}
