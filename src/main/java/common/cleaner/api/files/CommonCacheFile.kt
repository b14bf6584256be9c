/*
 * Contract shared by cache entries: nullable path, size, and callback-reporting deletion.
 */
package common.cleaner.api.files

interface CommonCacheFile {

    fun path(): String?

    fun delete(deleteCallback: (CommonCacheFile) -> Unit = {})

    fun size(): Long
}
