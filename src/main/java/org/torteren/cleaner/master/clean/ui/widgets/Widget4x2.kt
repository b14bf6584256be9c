/*
 * Home-screen widget provider for the 4x2 size. The system's update broadcast and the app's own
 * update call both push one freshly built Widget4x2RemoteView to a list of widget ids.
 */
package org.torteren.cleaner.master.clean.ui.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

class Widget4x2 : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A single view built from the context is applied to all the given ids at once.
        appWidgetManager.updateAppWidget(appWidgetIds, Widget4x2RemoteView(context))
    }

    companion object {
        /**
         * Redraws every placed 4x2 widget with fresh disk and RAM figures. With none placed it reads
         * nothing.
         */
        fun update(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Looking ids up by this provider class keeps 4x1 widgets out of this update.
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, Widget4x2::class.java))
            if (ids.isNotEmpty()) appWidgetManager.updateAppWidget(ids, Widget4x2RemoteView(context))
        }
    }
}
