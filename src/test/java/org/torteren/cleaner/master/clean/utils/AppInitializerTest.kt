/*
 * Checks what AppInitializer.init sets up on start: notification channels, unique WorkManager
 * jobs, broadcast receivers, remote-config defaults, and the one-time stats and install-referrer
 * reports sent to a server on localhost. A report that lands sets send_stat or send_ref in the APP
 * preferences. A failed report leaves its flag unset, so a later start, played here by appCreated
 * followed by init, sends it again under the same uuid. Server tests run either the stats-server
 * script or an in-process HTTPS server using its certificate, and the referrer comes from a
 * service bound through the shadow package manager.
 */
package org.torteren.cleaner.master.clean.utils

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.bg.notificationManager
import org.torteren.cleaner.master.clean.ui.Screens.Companion.runUntil
import org.torteren.cleaner.master.clean.ui.Screens.Companion.startApp

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun initMakesChannelsSchedulesWorkRegistersReceiversAndRetriesAFailedStatSend() {
        val app = startApp()

        AppInitializer.init(app)

        val channels = notificationManager().notificationChannels.associateBy { it.id }
        // The main channel is silent at default importance, while every alert channel below must
        // be high.
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channels["main_phone_id"]!!.importance)
        assertNull(channels["main_phone_id"]!!.sound)
        listOf("charge_phone_id", "ram_phone_id", "cpu_temp_phone_id", "many_junk_files_phone_id",
            "low_battery_phone_id", "uninstall_phone_id").forEach {
            assertEquals(it, NotificationManager.IMPORTANCE_HIGH, channels[it]!!.importance)
        }
        val works = WorkManager.getInstance(app)
        listOf("opt_check_worker", "tools_update_worker").forEach {
            // Each unique work name must hold exactly one enqueued job, since single() fails on
            // none or on several.
            assertEquals(it, WorkInfo.State.ENQUEUED, works.getWorkInfosForUniqueWork(it).get().single().state)
        }
        // Collects the actions from every registered receiver's filter, because one receiver may
        // carry several actions.
        val actions = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        assertTrue(actions.containsAll(listOf(Intent.ACTION_USER_PRESENT, Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED)))

        // R.string.aurl is localhost, where no stats server runs here: the request fails and is tried again
        // at the next start, with the same install id.
        val prefs = app.getSharedPreferences("APP", Context.MODE_PRIVATE)
        // init writes the install id, and it must outlive the failed send.
        val uuid = prefs.getString("uuid", null)!!
        letTheSendsRun()
        // The missing flag means the stats report still counts as unsent.
        assertFalse(prefs.contains("send_stat"))
        // Calling appCreated before init plays a new app start, after which init tries the send
        // again.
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

    @Test
    fun firstStartReportsStatsAndReferrerToTheStatsServerOnce() {
        // Starting from an empty request log lets the test count exactly the lines this run
        // causes.
        val record = File("stubs/stats-server/run/requests.log").apply { delete() }
        val server = startStatsServer()
        try {
            val app = startApp()
            // The installer name appears in the stats report as installer.
            app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
            // A click at 15:06:40 is reported on the 24-hour clock.
            val click = LocalDateTime.of(2026, 12, 1, 15, 6, 40).atZone(ZoneId.systemDefault()).toEpochSecond()
            // The click and the install begin 60 s apart, so date_install reads one minute after
            // date_click. The click is built in the system zone, so formatting it in local time
            // gives back the same wall-clock time.
            playStoreReferrer(app, Bundle().apply {
                putString("install_referrer", "utm_source=test")
                putLong("referrer_click_timestamp_seconds", click)
                putLong("install_begin_timestamp_seconds", click + 60)
            })

            AppInitializer.init(app)
            val prefs = app.getSharedPreferences("APP", Context.MODE_PRIVATE)
            // Both flags being set is taken as both reports having landed.
            runUntil { prefs.contains("send_stat") && prefs.contains("send_ref") }

            val uuid = prefs.getString("uuid", null)!!
            // The script logs one line per request, and the lines are split into the stats call
            // and the rest.
            val (stats, referrer) = record.readLines().partition { it.startsWith("GET /api/stats ") }
            assertTrue(stats.single(), stats.single().matches(
                Regex("GET /api/stats \\{uuid=$uuid, gpstatus=-?\\d+, version=1.08, installer=com.android.vending}")))
            assertEquals("GET /api/referrer {uuid=$uuid, referrer=utm_source=test, " +
                "date_click=2026-12-01 15:06:40, date_install=2026-12-01 15:07:40}", referrer.single())

            // Both reports landed: the next start sends nothing more.
            AppInitializer.appCreated()
            AppInitializer.init(app)
            letTheSendsRun()
            // Still two lines, so neither report was sent again.
            assertEquals(2, record.readLines().size)
        } finally {
            server.destroy()
            // Waits for the script to exit so that its port is free for the next test.
            server.waitFor()
        }
    }

    @Test
    fun aServerAnsweringWithAPageInsteadOfJsonLeavesBothReportsUnsentAndTheAppRunning() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Catches exceptions from any thread, because the sends run off the test thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // A network's sign-in page answers in place of the stats server.
        val answered = AtomicInteger()
        // Every request gets a 200 with an HTML page, whatever its path.
        val server = httpsServer { exchange ->
            val page = "<html><body>Sign in to this network</body></html>".toByteArray()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
            answered.incrementAndGet()
        }
        try {
            val app = startApp()
            playStoreReferrer(app, Bundle().apply { putString("install_referrer", "utm_source=test") })

            AppInitializer.init(app)
            // The two answered requests are the stats report and the referrer report.
            runUntil { answered.get() == 2 }
            letTheSendsRun()

            // A page in place of JSON must not crash any thread.
            assertEquals(listOf<Throwable>(), crashes)
            val prefs = app.getSharedPreferences("APP", Context.MODE_PRIVATE)
            // Neither flag is set, so both reports stay due for a later start.
            assertFalse(prefs.contains("send_stat") || prefs.contains("send_ref"))
        } finally {
            server.stop(0)
            // Puts the default handler back so that later tests crash as usual.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /**
     * Gives the stat sends two seconds to be answered, running what they post to the main looper.
     */
    private fun letTheSendsRun() {
        // 20 rounds of 100 ms give the network two seconds of real time, and idling the main
        // looper after each round runs the callbacks posted there.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Starts the stats-server stand-in as README does and waits until it listens.
     */
    private fun startStatsServer(): Process {
        // Merging stderr into stdout lets a single reader see all of the script's messages.
        val server = ProcessBuilder("bash", "stubs/stats-server/start.sh").redirectErrorStream(true).start()
        val output = server.inputStream.bufferedReader()
        val first = output.readLine()
        // The first line must announce the listening server before any request is made.
        assertTrue("stats server: $first", first?.startsWith("Stats server listening") == true)
        // A daemon thread keeps reading the rest of the output so the script never blocks on a
        // full pipe, and the thread does not keep the JVM alive.
        thread(isDaemon = true) { output.forEachLine(::println) }
        return server
    }

    /**
     * An HTTPS server on localhost with the stats-server stand-in's certificate, answering as [answer] does.
     */
    private fun httpsServer(answer: (HttpExchange) -> Unit): HttpsServer {
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        // The same password opens both the store and the key inside it.
        File("stubs/stats-server/run/server.p12").inputStream().use { keys.load(it, password) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }
        // No trust managers are given, because the server only presents its own key.
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        // Binds the loopback address on port 443, the default HTTPS port, with the system's
        // default backlog.
        return HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/", answer)
            start()
        }
    }

    /**
     * The Play Store's install-referrer service, which this device lacks, answering [details].
     */
    private fun playStoreReferrer(app: Application, details: Bundle) {
        // The component a referrer bind targets, under the same installer package that the other
        // test sets.
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        // The package is installed with application info so that the package manager can find it.
        packages.installPackage(PackageInfo().apply {
            packageName = service.packageName
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = service.packageName }
        })
        packages.addServiceIfNotPresent(service)
        // Registers the bind action, so an intent carrying that action resolves to this service.
        packages.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // A bind to this component returns the stub, whose c returns details for any request.
        shadowOf(app).setComponentNameAndServiceForBindService(service,
            object : IGetInstallReferrerService.Stub() {
                override fun c(request: Bundle): Bundle = details
            })
    }
}
