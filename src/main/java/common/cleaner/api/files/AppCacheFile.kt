package common.cleaner.api.files

data class AppCacheFile(
    private val packageName: String,
    private val cacheSize: Long,
) : CommonCacheFile {

    /**
     * The package name serves as the path, since no file path exists.
     */
    override fun path() = packageName

    // No-op: nothing is deleted for app cache entries
    override fun delete(deleteCallback: (CommonCacheFile) -> Unit) {
    }

    override fun size() = cacheSize
}
