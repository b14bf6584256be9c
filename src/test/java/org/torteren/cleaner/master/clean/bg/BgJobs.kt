package org.torteren.cleaner.master.clean.bg

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.App
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

fun notificationManager(): NotificationManager =
    RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

/**
 * Runs the main looper, with short pauses for work on other threads, until the notification
 * with this id is posted or about five seconds have passed.
 */
fun awaitNotification(id: Int): Notification? {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(notificationManager()).getNotification(id)?.let { return it }
        Thread.sleep(100)
    }
    return null
}

/**
 * Runs the periodic work enqueued under this name once, as its scheduler would.
 */
fun runWork(name: String) {
    val app = RuntimeEnvironment.getApplication()
    val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
    WorkManagerImpl.getInstance(app).startWork(StartStopToken(WorkGenerationalId(info.id.toString(), 0)))
}

/**
 * The text a notification's custom view shows in the view with this id.
 */
fun Notification.text(viewId: Int): String {
    val app = RuntimeEnvironment.getApplication()
    val view = contentView.apply(app, FrameLayout(app))
    return view.findViewById<TextView>(viewId).text.toString()
}

/**
 * Taps the notification: MainActivity opens with its intent, and the screen it starts is returned.
 */
fun Notification.tap(): Intent? = open(shadowOf(contentIntent).savedIntent)

/**
 * Opens MainActivity with this intent and returns the intent of the screen it starts.
 */
fun open(intent: Intent): Intent? {
    val activity: Activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
    return shadowOf(activity).nextStartedActivity
}

/**
 * The app was last opened two hours ago and its last optimise notification was shown four hours
 * ago; the junk-clean one is due (last shown two days ago) only if cleanDue.
 */
fun App.awayFromTheApp(cleanDue: Boolean) {
    val now = System.currentTimeMillis()
    with(prefDefaultUtil) {
        appLastOpenTime = now - 2 * HOUR
        lastEventNotTime = now - 4 * HOUR
        lastCleanNotTime = if (cleanDue) now - 48 * HOUR else now
        lastBoostNotTime = now - 4 * HOUR
    }
}

private const val HOUR = 3_600_000L
