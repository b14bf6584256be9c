/*
 * Uninstalls a list of apps one at a time through a launcher, reporting each app that is gone
 * afterwards and then a finish event. Each uninstallApps call starts a lifecycle-scoped coroutine
 * that first joins the previous call's job, so runs execute in sequence, and uninstallJob keeps
 * the newest run.
 */
package common.cleaner.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.classes.AppInfo
import common.cleaner.api.result_launchers.AppUninstallLauncher
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AppUninstallMaster @Inject constructor(@ActivityContext context: Context) {

    /**
     * The injected context must be an AppCompatActivity, or construction fails with a
     * ClassCastException.
     */
    private val activity = context as AppCompatActivity

    @Inject
    lateinit var appsMaster: AppsMaster

    private val uninstallLauncher = AppUninstallLauncher(activity)
    private var uninstallJob: Job? = null

    fun uninstallApps(apps: List<AppInfo>, uninstallCallback: UninstallCallback) {
        val prevJob = uninstallJob
        var job: Job? = null
        job = activity.lifecycleScope.launch {
            prevJob?.join()
            apps.forEach { info ->
                val packageName = info.packageName
                if (appsMaster.isAppInstalled(packageName)) {
                    // Suspends until the launcher's callback, so prompts appear one after another;
                    // the app is re-checked there and reported only if it was removed, and the
                    // loop resumes either way.
                    suspendCoroutine { continuation ->
                        uninstallLauncher.launch(packageName) {
                            if (!appsMaster.isAppInstalled(packageName)) {
                                uninstallCallback.uninstall(info)
                                continuation.resume(Unit)
                            } else continuation.resume(Unit)
                        }
                    }
                }
            }
            // Only the most recent uninstall run reports completion
            if (job == uninstallJob) uninstallCallback.uninstallFinish()
        }
        uninstallJob = job
    }

    interface UninstallCallback {
        fun uninstall(appInfo: AppInfo)
        fun uninstallFinish()
    }

}
