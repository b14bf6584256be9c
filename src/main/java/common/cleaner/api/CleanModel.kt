/*
 * Groups cache files for cleaning, summing their sizes once at construction into a byte total and
 * formatted text; isChecked starts true.
 */
package common.cleaner.api

import common.cleaner.api.files.CommonCacheFile
import common.cleaner.api.utils.BytesFormatter

/**
 * 缓存清理信息
 */
class CleanModel(val list: List<CommonCacheFile>) {

    val size: Long = run {
        var size = 0L
        list.forEach { commonCacheFile ->
            size += commonCacheFile.size()
        }
        size
    }

    val formattedSize: String = BytesFormatter(size).byteSize(1).format()

    var isChecked = true

}
