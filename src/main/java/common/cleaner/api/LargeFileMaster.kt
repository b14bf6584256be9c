/*
 * Keeps the files on shared storage larger than 10 MB, biggest first. The list is replaced only
 * after the whole walk, and forget drops deleted files.
 */
package common.cleaner.api

import common.cleaner.api.files.LargeFile
import common.cleaner.api.utils.mb
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class LargeFileMaster @Inject constructor() : FileMaster<LargeFile> {

    var largeFiles: List<LargeFile> = emptyList()
        private set

    override fun forget(file: LargeFile) {
        largeFiles -= file
    }

    /**
     * Files over 10 MB, the smallest size the large-file filters offer, biggest first.
     */
    suspend fun findLargeFiles() = withContext(Dispatchers.IO) {
        // The sort reads the entire walk before it yields the first file.
        largeFiles = sharedStorageFiles()
            .filter { it.length() > 10.mb }
            .map { LargeFile(it, it.length()) }
            .sortedByDescending { it.size() }
            .toList()
    }
}
