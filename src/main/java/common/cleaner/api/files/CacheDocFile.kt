/*
 * Wraps a possibly null DocumentFile as a cache entry; delete reports this entry to the callback
 * once, before removing a directory's direct children or a single file.
 */
package common.cleaner.api.files

import androidx.documentfile.provider.DocumentFile
import common.cleaner.api.utils.FileUtils

class CacheDocFile(
    private var file: DocumentFile?
) : CommonCacheFile {

    private var size: Long? = null

    override fun path() = file?.uri?.path

    override fun size(): Long {
        // First call asks FileUtils, later calls reuse the stored total.
        val dirSize = size
        if (dirSize != null) {
            return dirSize
        }
        val totalSize = FileUtils.fileSize(file)
        this.size = totalSize
        return totalSize!!
    }

    override fun delete(deleteCallback: (CommonCacheFile) -> Unit) {
        deleteCallback(this)
        // A directory is emptied but kept itself
        if (file?.isDirectory == true) {
            file?.listFiles()?.forEach {
                it.delete()
            }
        } else {
            file?.delete()
        }
    }

}
