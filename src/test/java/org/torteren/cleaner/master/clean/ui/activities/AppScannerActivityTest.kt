/*
 * Checks two entries to the app scanner. In the first, an install event for a fake app posts a
 * single notification. Its tapped intent, given to the main screen, leads to the scanner and
 * clears the notification, and once the scan finishes the scanner hands the package name to the
 * permissions screen. In the second, the scanner is started with no intent and goes straight back
 * to the main screen.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.bg.receivers.AppListenerReceiver
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.activities.AppScreens.installApp

@RunWith(RobolectricTestRunner::class)
class AppScannerActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun theInstallNotificationScansTheNewAppThenShowsItsPermissions() {
        installApp("com.example.maps", "Maps", Manifest.permission.CAMERA)
        // onReceive is called directly, so the notification is posted before the next line reads
        // it.
        AppListenerReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() also asserts that exactly one notification was posted; savedIntent is the
        // intent wrapped in its pending intent.
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        screens.start(MainActivity::class.java, tapped)
        // The main screen may start other activities first; this drains the recorded starts up to
        // the scanner and throws if none is the scanner.
        val scan = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == AppScannerActivity::class.java.name }
        assertEquals(0, notifications.allNotifications.size)
        val scanner = screens.start(AppScannerActivity::class.java, scan)
        // The scanner finishes itself when done and starts the permissions screen read just below.
        runUntil { scanner.isFinishing }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppPermissionsInfoActivity::class.java.name, next.component!!.className)
        assertEquals("com.example.maps", next.getStringExtra("package_name"))
    }

    @Test
    fun withoutAnAppTheScannerGoesBackToMain() {
        // With no intent naming an app, the scanner finishes during setup and starts the main
        // screen.
        val scanner = screens.start(AppScannerActivity::class.java)
        assertTrue(scanner.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
