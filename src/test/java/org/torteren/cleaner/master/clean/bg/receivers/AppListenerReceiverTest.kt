/*
 * Checks the notification posted when an app is installed or removed and where tapping it leads.
 * The install is sent as a real broadcast for a package added to the shadow PackageManager, so the
 * receiver can read its label; the removal is handed straight to onReceive.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.bg.notificationManager
import org.torteren.cleaner.master.clean.bg.tap
import org.torteren.cleaner.master.clean.bg.text
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.ui.activities.AppScannerActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.utils.AppInitializer

@RunWith(RobolectricTestRunner::class)
class AppListenerReceiverTest {

    @Test
    fun newlyInstalledAppIsNamedAndTapOpensItsScan() {
        val app = startApp()
        AppInitializer.init(app)
        // Installed with a label so the notification can name the app, here as Notes.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })

        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes"))
        // An update of an installed app is no install.
        app.sendBroadcast(Intent(added).putExtra(Intent.EXTRA_REPLACING, true))
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is posted under 11111, the id both the install and removal notifications use.
        assertNull(shadowOf(notificationManager()).getNotification(11111))

        app.sendBroadcast(added)

        val notification = awaitNotification(11111)!!
        assertEquals("uninstall_phone_id", notification.channelId)
        // The custom view's text is built from the package label set above.
        assertEquals("Notes was installed. Check its permissions now.", notification.text(R.id.appInstallation))
        // Tapping opens MainActivity with the notification's intent, which sends on to the scanner
        // for this package.
        val scan = notification.tap()!!
        assertEquals(AppScannerActivity::class.java.name, scan.component!!.className)
        assertEquals("com.example.notes", scan.getStringExtra("package_name"))
    }

    @Test
    fun removedAppTapOpensTheCleaner() {
        val app = startApp()

        // The manifest receiver gets it; Robolectric leaves out its filter's data scheme, so it is
        // handed over as the system would.
        AppListenerReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")))

        // The removal notification uses the same id but sends the tap on to the cleaner.
        assertEquals(CleanerActivity::class.java.name, awaitNotification(11111)!!.tap()!!.component!!.className)
    }
}
