/*
 * Cache file tagged with its md5 string and mutable selection flag.
 */
package common.cleaner.api.files

import java.io.File

class DuplicateFile(
    val md5: String,
    file: File,
) : CacheFile(file) {

    val name = file.name
    var isSelect = false
}
