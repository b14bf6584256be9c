/*
 * Installs two fake apps and opens the sensitive permission list. Only Maps, which requests a
 * location permission, is listed, with a count of one. Tapping it opens the permissions info
 * screen, which splits Maps' two permissions into one sensitive and one normal and lists the
 * sensitive one by name and meaning. Its detail button opens the system settings page for that
 * package.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.Manifest
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.texts

@RunWith(RobolectricTestRunner::class)
class AppSensitivePermActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun scansTheAppsThenShowsTheSensitivePermissionsOfTheTappedOne() {
        // Fine location counts as sensitive and INTERNET as normal. Maps therefore has one of
        // each, while Notes, with only INTERNET, is not expected in the list.
        installApp("com.example.maps", "Maps", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET)
        installApp("com.example.notes", "Notes", Manifest.permission.INTERNET)
        val activity = screens.start(AppSensitivePermActivity::class.java)
        // The recycler may not be in the view tree while the scan runs, so its lookup is nullable.
        runUntil { activity.findViewById<RecyclerView?>(R.id.recycler)?.rowOrNull("Maps") != null }
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(null, list.rowOrNull("Notes"))
        val maps = list.row("Maps")
        assertEquals("1 sensitive permissions", maps.findViewById<TextView>(R.id.permissions).text.toString())

        maps.performClick()
        // The row click starts the info screen through the app; the test builds that screen from
        // the recorded intent.
        val info = screens.start(AppPermissionsInfoActivity::class.java, shadowOf(app).nextStartedActivity)
        runUntil { info.findViewById<RecyclerView>(R.id.sensPermRecycler).childCount > 0 }
        assertEquals("Maps", info.findViewById<TextView>(R.id.appName).text.toString())
        // The sizes 1 and 1 add up to the two permissions Maps requests.
        assertEquals("1", info.findViewById<TextView>(R.id.sensPermSize).text.toString())
        assertEquals("1", info.findViewById<TextView>(R.id.normPermSize).text.toString())
        assertEquals(
            listOf("ACCESS FINE LOCATION", "Know your precise location"),
            info.findViewById<RecyclerView>(R.id.sensPermRecycler).getChildAt(0).texts()
        )

        info.findViewById<View>(R.id.detail).performClick()
        val settings = shadowOf(info).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.maps", settings.dataString)
    }
}
