package common.cleaner.api

import android.os.Environment
import common.cleaner.api.files.CommonCacheFile
import common.cleaner.api.files.LargeFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface FileMaster<T : LargeFile> {

    /**
     * Drops a deleted file from what the last scan found, so the overviews no longer show it.
     */
    fun forget(file: T)

    /**
     * Deletes the selected files among those given, off the main thread, and reports each one on
     * the main thread once it is gone.
     */
    suspend fun clearFiles(files: List<T>, onCleared: (T) -> Unit) =
        deleteEach(files.filter { it.isSelect }) { file ->
            forget(file)
            onCleared(file)
        }
}

internal suspend fun <T : CommonCacheFile> deleteEach(files: List<T>, onDeleted: (T) -> Unit) =
    withContext(Dispatchers.IO) {
        files.forEach { file ->
            file.delete()
            withContext(Dispatchers.Main) { onDeleted(file) }
        }
    }

/**
 * Every file on shared storage, leaving out the Android folder that apps keep for themselves.
 */
internal fun sharedStorageFiles(): Sequence<File> {
    val root = Environment.getExternalStorageDirectory()
    val androidDir = File(root, "Android")
    return root.walkTopDown().onEnter { it != androidDir }.filter { it.isFile }
}
