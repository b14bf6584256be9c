/*
 * Requests WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE together when
 * PermissionUtil.isAllFilePermissionGranted is false. It then reports that check again rather than
 * the map of results for each permission.
 */
package common.cleaner.api.result_launchers.permission

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil

class StoragePermissionLauncher(
    private val activity: AppCompatActivity,
    granted: (Boolean) -> Unit,
) : AbstractResultCaller<Array<String>>(granted) {
    override val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        callback(PermissionUtil.isAllFilePermissionGranted(activity))
    }

    override fun launch() {
        // Already granted: the callback runs at once with true and no dialog is shown.
        if (PermissionUtil.isAllFilePermissionGranted(activity)) {
            callback(true);return
        }
        PermissionUtil.isRequestPerm = true
        resultLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }
}
