/*
 * Sends the user to the all-files-access settings screen when PermissionUtil.isStorageManager() is
 * false. On return it reports that check again; the result code from settings is ignored. If
 * access is already granted, the callback gets true at once and nothing is launched.
 */
package common.cleaner.api.result_launchers.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil

class StorageManagerLauncher(
    private val activity: AppCompatActivity,
    granted: (Boolean) -> Unit,
) : AbstractResultCaller<Intent>(granted) {
    override val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        callback(PermissionUtil.isStorageManager())

    }

    override fun launch() {
        if (PermissionUtil.isStorageManager()) {
            callback(true);return
        }

        PermissionUtil.isRequestPerm = true
        // Below API 30 no screen is launched and the callback is not invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
                )
                resultLauncher.launch(intent)
            } catch (ex: Exception) {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                resultLauncher.launch(intent)
            }
        }
    }
}
