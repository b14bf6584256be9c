package org.torteren.cleaner.master.clean.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Helpers of the app screens' tests, as members so they meet no other test file's top-level names.
 */
object AppScreens {

    /**
     * Installs a user app that requests the given permissions; a launchable one gets a launcher activity.
     */
    fun installApp(packageName: String, label: String, vararg permissions: String, launchable: Boolean = false) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            requestedPermissions = arrayOf(*permissions)
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
        if (launchable) {
            val main = ComponentName(packageName, "$packageName.Main")
            packageManager.addActivityIfNotPresent(main)
            packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
    }

    /**
     * The shown row holding a text view with this text, or null.
     */
    fun RecyclerView.rowOrNull(text: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.texts().contains(text) }

    fun RecyclerView.row(text: String): View =
        rowOrNull(text) ?: throw AssertionError("no row $text in ${(0 until childCount).map { getChildAt(it).texts() }}")

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
