package common.cleaner.api

import android.os.Looper
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs a suspend block that switches to the main thread: the test thread is Robolectric's main
 * looper, so it keeps running the looper until the block is done.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> runOnMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.Main) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1)
    }
    return runBlocking { result.await() }
}

/**
 * Writes a file under the given folder, making the folders it needs.
 */
fun writeFile(dir: File, path: String, content: String = "x"): File =
    File(dir, path).apply {
        parentFile!!.mkdirs()
        writeText(content)
    }
