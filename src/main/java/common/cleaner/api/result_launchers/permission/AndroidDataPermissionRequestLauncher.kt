/*
 * Gets persistent read and write access to the Android/data folder of primary storage through the
 * system folder picker, and reports whether that grant is held. launch() first looks through the
 * persisted URI grants; if the grant is missing on API 30 or later, it opens the picker at that
 * folder. The result handler persists whatever tree the user picked and then checks again. The
 * launcher is registered when the object is built, so the object must be created before the
 * activity is started.
 */
package common.cleaner.api.result_launchers.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.cleaner.api.utils.PermissionUtil
import splitties.systemservices.storageManager

class AndroidDataPermissionRequestLauncher(private val activity: AppCompatActivity) {
    companion object {
        const val ANDROID_DATA_DOC_ID = "primary:Android/data"

        private const val EXTERNAL_STORAGE_PROVIDER_AUTHORITY =
            "com.android.externalstorage.documents"

        /**
         * checkAccess() compares persisted grants with this exact tree URI, so only a grant on
         * Android/data itself counts as success.
         */
        val androidTreeUri: Uri =
            DocumentsContract.buildTreeDocumentUri(
                EXTERNAL_STORAGE_PROVIDER_AUTHORITY,
                ANDROID_DATA_DOC_ID
            )
    }

    private var resultCallback: (Boolean) -> Unit = {}

    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri =
            result?.data?.data
        PermissionUtil.isRequestPerm = false
        // No URI means the picker closed without a choice. The grants are still checked, so an
        // earlier grant still reports true.
        if (uri == null) {
            //permission cancelled
            resultCallback.invoke(checkAccess())
            return@registerForActivityResult
        } else {
            // Persists the chosen tree whatever it is; if the user picked a different folder,
            // checkAccess() still returns false.
            activity.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            resultCallback.invoke(checkAccess())
        }
    }

    fun launch(callback: (Boolean) -> Unit) {
        resultCallback = callback
        if (checkAccess()) {
            callback(true)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionUtil.isRequestPerm = true
            val volume = storageManager.primaryStorageVolume
            val intent =
                volume.createOpenDocumentTreeIntent() // open the picker at Android/data
                    .putExtra(DocumentsContract.EXTRA_INITIAL_URI, androidTreeUri)
            resultLauncher.launch(intent)
        } else {
            // Below API 30 nothing is requested and true is reported at once.
            callback(true)
        }


    }

    /**
     * Returns true on the first persisted grant that matches androidTreeUri and has both read and
     * write; with no grants it returns false.
     */
    private fun checkAccess(): Boolean {
        activity.contentResolver.persistedUriPermissions
            .forEach { uriPermission ->
                if (
                    uriPermission.uri == androidTreeUri &&
                    uriPermission.isReadPermission &&
                    uriPermission.isWritePermission
                ) {
                    return true
                }
            }
        return false
    }
}
