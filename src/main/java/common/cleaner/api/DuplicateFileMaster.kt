package common.cleaner.api

import common.cleaner.api.files.DuplicateFile
import java.io.File
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The copies of one content: the newest and the oldest by last modification.
 */
class DuplicateGroup(files: List<DuplicateFile>) {
    val lastModifiedDF = files.maxBy { it.lastModify }
    val minModifiedDF = files.minBy { it.lastModify }
}

@Singleton
class DuplicateFileMaster @Inject constructor() {

    var duplicateMap: Map<DuplicateGroup, List<DuplicateFile>> = emptyMap()
        private set

    /**
     * All copies, those of one content next to each other.
     */
    var duplicateFiles: List<DuplicateFile> = emptyList()
        private set

    /**
     * Files are compared by size first, so only files of equal size are read for their MD5.
     * Empty files are left out.
     */
    suspend fun findDuplicateFiles() = withContext(Dispatchers.IO) {
        duplicateMap = sharedStorageFiles()
            .filter { it.length() > 0 }
            .groupBy { it.length() }.values
            .filter { it.size > 1 }
            .flatMap { sameSize -> sameSize.groupBy { md5(it) }.filterValues { it.size > 1 }.entries }
            .map { (md5, files) -> files.map { DuplicateFile(md5, it) } }
            .associateBy { DuplicateGroup(it) }
        duplicateFiles = duplicateMap.values.flatten()
    }

    /**
     * Deletes the selected copies and reports each one on the main thread.
     */
    suspend fun clearCache(onDeleted: (DuplicateFile) -> Unit) =
        deleteEach(duplicateFiles.filter { it.isSelect }, onDeleted)

    private fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
