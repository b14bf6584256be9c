/*
 * Runs a block once at the next resume, or at once if already resumed, then unregisters itself so
 * later resumes skip it.
 */
package org.torteren.cleaner.master.clean.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

inline fun Lifecycle.invokeOnResume(crossinline block: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            block.invoke()
            removeObserver(this)
        }
    })
}
