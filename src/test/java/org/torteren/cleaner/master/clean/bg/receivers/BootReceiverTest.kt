/*
 * Checks that a boot-completed broadcast, sent once startApp has bound the startup initializers to
 * this test's app, leads to notification 101 on the main_phone_id channel.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torteren.cleaner.master.clean.bg.awaitNotification
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {

    @Test
    fun bootPostsTheToolsNotification() {
        val app = startApp()

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // awaitNotification gives null if 101 never appears, so the !! fails the test there.
        assertEquals("main_phone_id", awaitNotification(101)!!.channelId)
    }
}
