/*
 * Builds the 4x1 widget view from disk stats read once at construction. It shows the used and
 * total sizes, each split into a number and a unit text, and fills a progress bar with the used
 * percentage. Its clean button opens CleanerActivity.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.stat.DiskStat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

class Widget4x1RemoteView(context: Context) : RemoteViews(context.packageName, R.layout.widget_4x1) {
    private val disk = DiskStat(context)
    private val usedBytes = BytesFormatter(disk.usedSpace).byteSize(1)
    private val totalBytes = BytesFormatter(disk.totalSpace).byteSize(1)

    init {
        setTextViewText(R.id.wg_usedSize, usedBytes.size)
        setTextViewText(R.id.wg_usedSizeType, usedBytes.valueType)
        setTextViewText(R.id.wg_totalSize, totalBytes.size)
        setTextViewText(R.id.wg_totalSizeType, totalBytes.valueType)
        // The float division keeps the fraction before scaling: 32 GB used of 64 GB gives 0.5,
        // then 50.
        val progress = ((disk.usedSpace.toFloat() / disk.totalSpace) * 100).toInt()
        setProgressBar(R.id.wg_usedProgressBar, 100, progress, false)
        val intent =
            Intent(context, CleanerActivity::class.java).apply {
                action = "shortcut_clean_4x1"
            }
        // Request code 500 differs from 501 and 502 in the 4x2 widget. FLAG_UPDATE_CURRENT
        // refreshes an existing matching PendingIntent instead of making a new one.
        setOnClickPendingIntent(
            R.id.wg_clean,
            PendingIntent.getActivity(
                context,
                500,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )
    }
}
