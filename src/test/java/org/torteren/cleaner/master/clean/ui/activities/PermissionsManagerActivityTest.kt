/*
 * Checks the permission screen's rows for all-files access and usage access. Each row starts off
 * and opens its system settings screen for a result. It turns to enabled once the app-op is
 * allowed and the screen gets its result back. Between the tap and the returned result, the test
 * grants each access itself in the shadowed AppOpsManager, as the settings screen would.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens

@RunWith(RobolectricTestRunner::class)
class PermissionsManagerActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun grantingEachAccessInSettingsMarksItsRowEnabled() {
        ShadowEnvironment.addExternalDir("emulated")
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // Both accesses start errored, so each row begins with its enable button shown and no
        // check mark.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val screen = screens.start(PermissionsManagerActivity::class.java)
        val storage = screen.findViewById<View>(R.id.storageAccess)
        val usage = screen.findViewById<View>(R.id.usageAccess)
        assertEquals(View.GONE, storage.findViewById<View>(R.id.checkEnabled).visibility)

        storage.findViewById<View>(R.id.enableNowBtn).performClick()
        val storageSettings = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storageSettings.action)
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // The result code is RESULT_CANCELED, so the row is expected to update from the new app-op
        // mode, not from the code.
        shadowOf(screen).receiveResult(storageSettings, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, storage.findViewById<View>(R.id.checkEnabled).visibility)
        assertEquals(View.GONE, storage.findViewById<View>(R.id.enableNowBtn).visibility)
        // Granting storage leaves the usage row unchanged.
        assertEquals(View.VISIBLE, usage.findViewById<View>(R.id.enableNowBtn).visibility)

        usage.findViewById<View>(R.id.enableNowBtn).performClick()
        val usageSettings = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usageSettings.action)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(screen).receiveResult(usageSettings, Activity.RESULT_CANCELED, null)
        // The same round trip, now with the usage-stats op, enables the usage row.
        assertEquals(View.VISIBLE, usage.findViewById<View>(R.id.checkEnabled).visibility)
        assertEquals(View.GONE, usage.findViewById<View>(R.id.enableNowBtn).visibility)
    }
}
