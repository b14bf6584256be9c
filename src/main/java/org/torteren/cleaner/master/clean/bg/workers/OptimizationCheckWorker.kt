/*
 * Runs a background check every three hours that sends an explicit broadcast to
 * UserPresentReceiver, but only when the device is unlocked. runAutoChecking first cancels three
 * older unique works by name. It then enqueues this worker under one unique name with KEEP, so
 * calling it again leaves an existing schedule untouched.
 */
package org.torteren.cleaner.master.clean.bg.workers

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.torteren.cleaner.master.clean.bg.receivers.UserPresentReceiver
import splitties.systemservices.keyguardManager

class OptimizationCheckWorker(context: Context, workerParameters: WorkerParameters) :
        Worker(context, workerParameters) {

    override fun doWork(): Result {
        // The lock state is read on every run. While the device is locked the broadcast is
        // skipped, but the run still returns success, so the periodic schedule carries on.
        val isLocked = keyguardManager.isDeviceLocked
        if(isLocked.not()){
            applicationContext.sendBroadcast(Intent(applicationContext, UserPresentReceiver::class.java))
        }
        Log.d("PCL", "${this::class.simpleName}: doWork: device is locked= $isLocked")
        return Result.success()
    }


    companion object {

        fun runAutoChecking(context: Context) {

            val workManager = WorkManager.getInstance(context)
            cancelOldWorks(workManager)

            val request = PeriodicWorkRequestBuilder<OptimizationCheckWorker>(3, TimeUnit.HOURS).build()
            workManager.enqueueUniquePeriodicWork("opt_check_worker", ExistingPeriodicWorkPolicy.KEEP, request)
        }

        private fun cancelOldWorks(workManager: WorkManager) {
            workManager.cancelUniqueWork("last_clean_check_worker")
            workManager.cancelUniqueWork("temp_check_worker")
            workManager.cancelUniqueWork("ram_check_worker")
        }
    }
}
