/*
 * Builds the 4x2 widget view from disk and memory stats read once at construction. Storage is
 * shown as used over total size and memory as a percentage, each with its own progress bar. Two
 * buttons open CleanerActivity and BoostActivity through separate pending intents.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.stat.DiskStat
import common.cleaner.api.utils.stat.MemStat
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity

class Widget4x2RemoteView(
  context: Context,
) : RemoteViews(
    context.packageName,
    R.layout.widget_4x2,
  ) {
  private val disk = DiskStat(context)
  private val ram = MemStat(context)
  private val usedDiskBytes = BytesFormatter(disk.usedSpace).byteSize(1)
  private val totalDiskBytes = BytesFormatter(disk.totalSpace).byteSize(1)

  init {
    // clean stays a fraction from 0 to 1 and is scaled to a percent only when it is set on the
    // bar. boost is already a percent.
    val clean = (disk.usedSpace.toFloat() / disk.totalSpace)
    val boost = ((ram.used.toFloat() / ram.total) * 100).toInt()
    // Only the numeric parts are joined, so neither size shows its unit here.
    setTextViewText(
      R.id.wg_storage,
      "${usedDiskBytes.size}/${totalDiskBytes.size}",
    )
    // Example: 3 GB used of 4 GB RAM gives 75 and the text "75% RAM".
    setTextViewText(R.id.wg_ram, "$boost% RAM")
    setProgressBar(R.id.wg_clean_progressBar, 100, (clean * 100).toInt(), false)
    setProgressBar(R.id.wg_boost_progressBar, 100, boost, false)
    val intent =
      Intent(context, CleanerActivity::class.java).apply {
        action = "shortcut_clean_4x2"
      }
    setOnClickPendingIntent(
      R.id.wg_clean,
      PendingIntent.getActivity(
        context,
        501,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      ),
    )
    val intentBoost =
      Intent(context, BoostActivity::class.java).apply {
        action = "shortcut_boost_4x2"
      }
    setOnClickPendingIntent(
      R.id.wg_boost,
      PendingIntent.getActivity(
        context,
        502,
        intentBoost,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
      ),
    )
  }
}
