package common.cleaner.api

import android.app.ActivityManager
import android.content.Context

object OptimizationUtil {

    /**
     * Asks the system to kill the background processes of the apps used within the last day.
     */
    fun killAllBackgroundProcesses(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        AppsMaster.launchedPackages(context).forEach {
            activityManager.killBackgroundProcesses(it)
        }
    }
}
