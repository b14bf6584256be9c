package org.torteren.cleaner.master.clean.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import org.torteren.cleaner.master.clean.BuildConfig
import org.torteren.cleaner.master.clean.R

/**
 * Opens a mail app with a feedback message whose subject names the app and version and whose text
 * names the device. The chooser keeps a phone with no mail app from throwing.
 */
class Feedback(private val context: Context) {
    fun send() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, "${context.getString(R.string.app_name)} ${BuildConfig.VERSION_NAME}")
            putExtra(Intent.EXTRA_TEXT, "\n\n${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}")
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
