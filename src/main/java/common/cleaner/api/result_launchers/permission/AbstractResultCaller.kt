/*
 * Base for launchers that request one permission and report a yes/no result through a callback;
 * subclasses supply the registered launcher and launch().
 */
package common.cleaner.api.result_launchers.permission

import androidx.activity.result.ActivityResultLauncher

abstract class AbstractResultCaller<T>(protected var callback: (Boolean) -> Unit) {

    protected abstract val resultLauncher: ActivityResultLauncher<T>

    fun setResultCallback(callback: (Boolean) -> Unit): AbstractResultCaller<T> {
        this.callback = callback
        return this
    }

    abstract fun launch()
}
