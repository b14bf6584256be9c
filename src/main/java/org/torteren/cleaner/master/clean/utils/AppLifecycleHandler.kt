/*
 * Tracks whether the whole app process is in the foreground through ProcessLifecycleOwner. It also
 * stores the time of each move to the foreground in preferences.
 */
package org.torteren.cleaner.master.clean.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import org.torteren.cleaner.master.clean.prefs.PrefDefault

@Singleton
class AppLifecycleHandler @Inject constructor() {
    private val lifecycleOwner = ProcessLifecycleOwner.get()
    /**
     * Starts as true and changes only once the process lifecycle reports onStart.
     */
    var isAppOnBackground = true
        private set

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    init {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    isAppOnBackground = false
                    // prefDefaultUtil is field-injected after construction, so it must be set
                    // before this callback runs.
                    prefDefaultUtil.appLastOpenTime = System.currentTimeMillis()
                }

                override fun onStop(owner: LifecycleOwner) {
                    isAppOnBackground = true
                }
            },
        )
    }
}
