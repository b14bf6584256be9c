/*
 * Refreshes both widget types right away and then every 5 seconds on the main thread. A flag makes
 * repeated start calls run only one loop.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.content.Context
import splitties.mainhandler.mainHandler

object WidgetUpdater {
  private var isStartAutoUpdating = false

  fun startUpdating(context: Context) {
    if (isStartAutoUpdating) return
    isStartAutoUpdating = true
    update(context)
  }

  private fun update(context: Context) {
    Widget4x1.update(context)
    Widget4x2.update(context)
    mainHandler.postDelayed({ WidgetUpdater.update(context) }, 5000)
  }
}
