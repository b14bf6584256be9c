/*
 * Every 15 minutes, refreshes RAM usage and then updates the tools notification from the ToolState
 * read out of the app's default preferences. runAutoChecking enqueues the worker under a unique
 * name with KEEP, so repeated calls do not reset the period.
 */
package org.torteren.cleaner.master.clean.bg.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import common.cleaner.api.utils.RamStateManager
import java.util.concurrent.TimeUnit
import org.torteren.cleaner.master.clean.app
import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.notification.tools.ToolState

class ToolsUpdateWorker(context: Context, workerParameters: WorkerParameters) :
        Worker(context, workerParameters) {

    override fun doWork(): Result {
        // The safe call skips the RAM refresh when getInstance returns null, but the notification
        // update below still runs.
        RamStateManager.getInstance()?.updateRamUsage()
        val toolState = ToolState.get(app.prefDefaultUtil)
        AppService.updateToolsNotification(app, toolState)
        return Result.success()
    }


    companion object {

        fun runAutoChecking(context: Context) {

            val workManager = WorkManager.getInstance(context)
            val request = PeriodicWorkRequestBuilder<ToolsUpdateWorker>(15, TimeUnit.MINUTES).build()
            workManager.enqueueUniquePeriodicWork("tools_update_worker", ExistingPeriodicWorkPolicy.KEEP, request)
        }

    }
}
