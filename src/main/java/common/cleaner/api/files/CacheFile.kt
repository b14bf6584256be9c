/*
 * Wraps a java.io.File as a cache entry whose size is either passed in or computed once by
 * FileUtils and then kept; subclasses use the protected file.
 */
package common.cleaner.api.files

import common.cleaner.api.utils.FileUtils
import java.io.File

open class CacheFile(
    protected var file: File,
    private var size: Long? = null,
) : CommonCacheFile {

    val lastModify get() = file.lastModified()

    val extension get() = file.extension.lowercase()

    override fun path() = file.path


    override fun size(): Long {
        val dirSize = size
        if (dirSize != null) {
            return dirSize
        }
        val totalSize = FileUtils.fileSize(file)
        this.size = totalSize
        return totalSize
    }

    override fun delete(deleteCallback: (CommonCacheFile) -> Unit) {
        // Sizes are read before deleting: each file is reported with its own length, a folder with 0.
        val sizes = file.walkTopDown().associateWith { if (it.isFile) it.length() else 0L }
        FileUtils.deleteFile(file) {
            // Items absent from the walk map get a null size, computed lazily by size().
            deleteCallback(CacheFile(it, sizes[it]))
        }
    }
}
