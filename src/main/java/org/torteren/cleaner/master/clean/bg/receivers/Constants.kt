/*
 * Holds one PendingIntent flag set: update existing extras, immutable.
 */
package org.torteren.cleaner.master.clean.bg.receivers

import android.app.PendingIntent

object Constants {

    const val constPendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
