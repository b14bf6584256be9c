package org.torteren.cleaner.master.clean.ui.activities

import android.app.AppOpsManager
import android.content.DialogInterface
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.RandomAccessFile
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.adapter.CommonFileAdapter

/**
 * A file of the given size on shared storage, all zeros, so files of one size have one content.
 */
fun storageFile(path: String, size: Long): File =
    File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

/**
 * A device with shared storage mounted and the app freshly installed: all-files access not given
 * yet. Starts the file screens on it.
 */
class FileScreens : Screens() {

    override fun before() {
        ShadowEnvironment.addExternalDir("emulated")
        allFilesAccess(AppOpsManager.MODE_DEFAULT)
        super.before()
    }

    /**
     * All-files access as the system settings screen grants it.
     */
    fun grantAllFilesAccess() = allFilesAccess(AppOpsManager.MODE_ALLOWED)
}

/**
 * Sets the app's all-files access, as the system settings screen does.
 */
fun allFilesAccess(mode: Int) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode
    )
}

/**
 * The fragment in the screen's container once it is of the given type and resumed.
 */
inline fun <reified F : Fragment> FragmentActivity.shown(): F {
    runUntil {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment is F && fragment.isResumed && fragment.view?.isLaidOut == true
    }
    return supportFragmentManager.findFragmentById(R.id.fragment_container) as F
}

/**
 * Taps a button of the dialog shown under the given tag, and waits for the dialog to close.
 */
fun FragmentActivity.clickDialog(tag: String, button: Int) {
    dialog(tag).getButton(button).performClick()
    runUntil { supportFragmentManager.findFragmentByTag(tag) == null }
}

/**
 * Taps an item of the list dialog shown under the given tag, and waits for the dialog to close.
 */
fun FragmentActivity.pickInDialog(tag: String, position: Int) {
    dialog(tag).listView.performItemClick(null, position, 0)
    runUntil { supportFragmentManager.findFragmentByTag(tag) == null }
}

private fun FragmentActivity.dialog(tag: String): AlertDialog {
    runUntil { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
}

/**
 * The row of the named file in the fragment's file list.
 */
fun Fragment.row(name: String): View {
    val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
    return recycler.findViewHolderForAdapterPosition(listedNames().indexOf(name))!!.itemView
}

/**
 * Ticks the named files in the fragment's list, then taps Delete and confirms.
 */
fun Fragment.deleteSelected(vararg tick: String) {
    tick.forEach { row(it).findViewById<CheckBox>(R.id.check).performClick() }
    requireView().findViewById<View>(R.id.delete).performClick()
    requireActivity().clickDialog("delete_confirm_dialog", DialogInterface.BUTTON_POSITIVE)
}

fun Fragment.listedNames(): List<String> {
    val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
    return (recycler.adapter as CommonFileAdapter<*, *>).getData().map { File(it.path()).name }
}
