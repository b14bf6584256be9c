// Stand-in for splitties-mainhandler (mainHandler): a Handler on the main thread's looper.
package splitties.mainhandler

import android.os.Handler
import android.os.Looper

val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
