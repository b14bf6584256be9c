/*
 * CacheFile adding its name, a mime type fetched per read, and a selection flag.
 */
package common.cleaner.api.files

import common.cleaner.api.utils.FileUtils
import java.io.File

open class LargeFile(file: File, size: Long? = null) : CacheFile(file, size) {

    val name = file.name
    val mimeType get() = FileUtils.getMimeType(file)
    var isSelect = false
}
