package common.cleaner.api

import common.cleaner.api.files.ImageFile
import common.cleaner.api.utils.isImageSlow
import common.cleaner.api.utils.mb
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ImageMaster @Inject constructor() : FileMaster<ImageFile> {

    /**
     * Every image on shared storage; screenshots and large images are picked out of it.
     */
    var galleryFiles: List<ImageFile> = emptyList()
        private set
    var screenshotFiles: List<ImageFile> = emptyList()
        private set
    var largeImageFiles: List<ImageFile> = emptyList()
        private set

    fun getTotalCacheSize() = galleryFiles.sumOf { it.size() }

    override fun forget(file: ImageFile) {
        galleryFiles -= file
        screenshotFiles -= file
        largeImageFiles -= file
    }

    /**
     * Screenshots are the images in a folder named like "Screenshots", whatever the case; large
     * images are those over 1 MB. Newest first.
     */
    suspend fun findAll() = withContext(Dispatchers.IO) {
        galleryFiles = sharedStorageFiles()
            .filter { it.path.isImageSlow() }
            .sortedByDescending { it.lastModified() }
            .map { ImageFile(it, it.length()) }
            .toList()
        screenshotFiles = galleryFiles.filter { File(it.path()).parentFile!!.name.contains("screenshot", true) }
        largeImageFiles = galleryFiles.filter { it.size() > 1.mb }
    }
}
