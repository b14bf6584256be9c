/*
 * Builds a notification with a custom layout whose tap opens MainActivity, passing the caller's
 * startFrom value as an extra. The constructor inflates one RemoteViews and applies fixed options:
 * auto-cancel, maximum priority and the call category. Callers fill its text through
 * setTextViewText, which changes that same RemoteViews. The PendingIntent is only created in
 * build(), so any change made to the public intent before build() is carried into the tap action.
 */
package org.torteren.cleaner.master.clean.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.MainActivity

/**
 * Base builder for all optimize notifications (this notification opens [MainActivity])
 */
class OptimizeNotificationBuilder(private val context: Context,
                                  channelId: String,
                                  remoteLayoutId: Int,
                                  startFrom: String)
    : NotificationCompat.Builder(context, channelId) {

    private val remoteViews = RemoteViews(context.packageName, remoteLayoutId)
    val intent = Intent(context, MainActivity::class.java)

    private companion object {
        private const val REQUEST_CODE = 300
        // FLAG_UPDATE_CURRENT with a single fixed request code means every notification built here
        // shares one PendingIntent. Each build replaces that intent's extras, so the most recent
        // startFrom is what any earlier notification delivers when tapped.
        private const val FLAG = PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
    }

    init {
        intent.putExtra("startFrom", startFrom)
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and clears the
        // activities already in that task.
        intent.run { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

        setCustomContentView(remoteViews)
        setOngoing(false)
        setAutoCancel(true)
        setVibrate(longArrayOf(0))
        setSmallIcon(R.drawable.ic_notify)
        setPriority(NotificationCompat.PRIORITY_MAX)
        setCategory(NotificationCompat.CATEGORY_CALL)

        val appName = context.resources.getString(R.string.app_name)
        setContentTitle(appName)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
    }


    override fun build(): Notification {
        setContentIntent(PendingIntent.getActivity(context, REQUEST_CODE, intent, FLAG))
        return super.build()
    }

    /**
     * Returns this so calls can be chained before build(); the text ends up in the content view
     * set in init.
     */
    fun setTextViewText(@IdRes textViewId: Int, text: CharSequence): OptimizeNotificationBuilder {
        remoteViews.setTextViewText(textViewId, text)
        return this
    }
}
