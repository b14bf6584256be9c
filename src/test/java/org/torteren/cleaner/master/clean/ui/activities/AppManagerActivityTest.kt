/*
 * Follows the app manager's batch uninstall from selection to the refreshed list. Three fake user
 * apps are installed, and two rows are tapped, which enables the uninstall button. Confirming the
 * dialog starts one system delete request per app, in turn: the next request appears only after
 * the previous result has come back. The test plays both the package manager and the system
 * prompt, removing Maps and declining Notes. It then checks that only Maps left the list.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.installApp
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.row
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.rowOrNull
import org.torteren.cleaner.master.clean.ui.adapter.AppManagerAdapter

@RunWith(RobolectricTestRunner::class)
class AppManagerActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun uninstallsTheTappedAppsOneAfterAnotherAndKeepsTheDeclinedOne() {
        installApp("com.example.maps", "Maps")
        installApp("com.example.notes", "Notes")
        installApp("com.example.radio", "Radio")
        val activity = screens.start(AppManagerActivity::class.java)
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        val uninstall = activity.findViewById<View>(R.id.uninstall)
        // Rows come in after a background load, so the test waits until Maps is shown before using
        // the list.
        runUntil { recycler.rowOrNull("Maps") != null }
        // With no row selected, the uninstall button starts disabled.
        assertFalse(uninstall.isEnabled)

        recycler.row("Maps").performClick()
        recycler.row("Notes").performClick()
        assertTrue(uninstall.isEnabled)
        uninstall.performClick()
        runUntil { activity.supportFragmentManager.findFragmentByTag("uninstall_dialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("uninstall_dialog") as DialogFragment
        // The positive button of the confirm dialog starts the run of delete requests.
        dialog.dialog!!.findViewById<View>(R.id.positiveBtn).performClick()

        // The system prompt removes Maps; for Notes the user says no.
        val activityShadow = shadowOf(activity)
        // Only one request is out at a time, so the test waits for each before answering it.
        runUntil { activityShadow.peekNextStartedActivityForResult() != null }
        val maps = activityShadow.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, maps.action)
        assertEquals("package:com.example.maps", maps.dataString)
        // The shadow package manager does nothing on ACTION_DELETE; the test removes the package
        // itself before reporting RESULT_OK, so the screen sees Maps gone.
        shadowOf(app.packageManager).deletePackage("com.example.maps")
        activityShadow.receiveResult(maps, Activity.RESULT_OK, null)
        // The Notes request appears only after the Maps result has been received.
        runUntil { activityShadow.peekNextStartedActivityForResult() != null }
        val notes = activityShadow.nextStartedActivityForResult.intent
        assertEquals("package:com.example.notes", notes.dataString)
        activityShadow.receiveResult(notes, Activity.RESULT_CANCELED, null)
        // The list refresh is asynchronous; waiting for the Maps row to vanish makes sure the
        // adapter data below is the updated one.
        runUntil { recycler.rowOrNull("Maps") == null }

        val shown = (recycler.adapter as AppManagerAdapter).getData().map { it.name }
        // Filtering to the three test names keeps any other installed package, such as the app
        // under test, out of the comparison.
        assertEquals(listOf("Notes", "Radio"), shown.filter { it in listOf("Maps", "Notes", "Radio") })
        // After the declined Notes request, no third request is made.
        assertNull(activityShadow.peekNextStartedActivityForResult())
        assertTrue(uninstall.isEnabled)
    }
}
