/*
 * Answers, without prompting the user, whether the app holds each permission it depends on:
 * storage, Bluetooth connect, usage access and system-settings write. Each check branches on the
 * SDK level, because the permission model differs across releases. On R and above, full storage
 * access is judged only by the all-files-access grant; below R, it needs both the legacy read and
 * write permissions.
 */
package common.cleaner.api.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat

@SuppressLint("InlinedApi")
object PermissionUtil {
    var isRequestPerm = false

    /**
     * All-files access only exists from Android R, so earlier releases always report false here.
     */
    fun isStorageManager(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            false
        } else {
            Environment.isExternalStorageManager()
        }
    }

    fun isShouldShowRationale(activity: Activity): Boolean {
        // Covers only the read-storage permission, and is true only after the user has denied it
        // once without choosing "don't ask again".
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun isReadPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun isWritePermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun isAllFilePermissionGranted(context: Context): Boolean {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isStorageManager()
        } else {
            isReadPermissionGranted(context) && isWritePermissionGranted(context)
        }
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from Android S, so older releases count it as
     * granted.
     */
    fun checkBTCPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
             true
        } else ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkUsageAccessPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Q the unsafe variant is used, and the no-throw variants return ERRORED instead of
        // throwing.
        val mode = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.packageName)
        }
        // MODE_DEFAULT means the app op defers to the PACKAGE_USAGE_STATS permission, so that
        // permission decides. Any other mode grants access only when it is MODE_ALLOWED, so
        // IGNORED or ERRORED give false.
        return if(mode == AppOpsManager.MODE_DEFAULT) {
            context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
    }

    fun checkWriteSettingPermission(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }
}
