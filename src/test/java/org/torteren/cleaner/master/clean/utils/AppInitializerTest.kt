package org.torteren.cleaner.master.clean.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.bg.notificationManager
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun initMakesChannelsSchedulesWorkRegistersReceiversAndRetriesAFailedStatSend() {
        val app = startApp()

        AppInitializer.init(app)

        val channels = notificationManager().notificationChannels.associateBy { it.id }
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channels["main_phone_id"]!!.importance)
        assertNull(channels["main_phone_id"]!!.sound)
        listOf("charge_phone_id", "ram_phone_id", "cpu_temp_phone_id", "many_junk_files_phone_id",
            "low_battery_phone_id", "uninstall_phone_id").forEach {
            assertEquals(it, NotificationManager.IMPORTANCE_HIGH, channels[it]!!.importance)
        }
        val works = WorkManager.getInstance(app)
        listOf("opt_check_worker", "tools_update_worker").forEach {
            assertEquals(it, WorkInfo.State.ENQUEUED, works.getWorkInfosForUniqueWork(it).get().single().state)
        }
        val actions = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        assertTrue(actions.containsAll(listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED)))

        // R.string.aurl is localhost, where nothing answers: the request fails and is tried again
        // at the next start, with the same install id.
        val prefs = app.getSharedPreferences("APP", Context.MODE_PRIVATE)
        val uuid = prefs.getString("uuid", null)!!
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(prefs.contains("send_stat"))
        AppInitializer.appCreated()
        AppInitializer.init(app)
        assertEquals(uuid, prefs.getString("uuid", null))
    }

    @Test
    fun remoteConfigAnswersFromTheXmlDefaults() {
        startApp()

        FireConfig.fetchConfig()

        assertEquals("v1", FireConfig.string("paywall_type"))
        assertTrue(FireConfig.boolean(FireConfig.show_finish_ad_unit))
    }
}
