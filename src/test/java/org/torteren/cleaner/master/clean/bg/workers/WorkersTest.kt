/*
 * Runs the app's background work by its unique name and checks the notification each posts. The
 * tools worker posts notification 101, and the optimisation check posts junk-files notification
 * 11111 when a clean is due and the app has been away.
 */
package org.torteren.cleaner.master.clean.bg.workers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.bg.awayFromTheApp
import org.torteren.cleaner.master.clean.bg.runWork
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp
import org.torteren.cleaner.master.clean.utils.AppInitializer

@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    @Test
    fun toolsWorkRepostsTheToolsNotification() {
        AppInitializer.init(startApp())

        // AppInitializer.init runs first; the work is then run by this name.
        runWork("tools_update_worker")

        assertEquals("main_phone_id", awaitNotification(101)!!.channelId)
    }

    @Test
    fun optimisationCheckOnAnUnlockedDeviceShowsTheDueNotification() {
        val app = startApp()
        AppInitializer.init(app)
        app.awayFromTheApp(cleanDue = true)

        runWork("opt_check_worker")

        assertEquals("many_junk_files_phone_id", awaitNotification(11111)!!.channelId)
    }
}
