/*
 * Opens the system uninstall screen for a package and runs a callback when it returns, ignoring
 * the result. Registration happens in the constructor, so create instances before the activity is
 * started.
 */
package common.cleaner.api.result_launchers

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class AppUninstallLauncher constructor(
    activity: AppCompatActivity,
) {

    private val resultLauncher: ActivityResultLauncher<Intent>
    private var resultCallback: () -> Unit = {}

    init {
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            resultCallback()
        }
    }

    fun launch(packageName: String, callback: () -> Unit) {
        // Only the latest callback is stored; a new launch replaces a pending one.
        resultCallback = callback
        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Intent.ACTION_DELETE, uri)

        resultLauncher.launch(intent)
    }
}
