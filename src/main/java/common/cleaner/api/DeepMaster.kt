/*
 * Sorts shared-storage files into downloads, videos and audio, and keeps each list and their total
 * size. findAll fills new lists during the walk and swaps them in only at the end.
 * FileMaster.clearFiles calls forget to drop deleted entries.
 */
package common.cleaner.api

import android.os.Environment
import common.cleaner.api.files.LargeFile
import common.cleaner.api.utils.isAudioSlow
import common.cleaner.api.utils.isVideoSlow
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DeepMaster @Inject constructor() : FileMaster<LargeFile> {

    var downloadFiles: List<LargeFile> = emptyList()
        private set
    var videoFiles: List<LargeFile> = emptyList()
        private set
    var audioFiles: List<LargeFile> = emptyList()
        private set

    /**
     * The sum is taken again on each read. findAll puts each file into only one list.
     */
    val totalCacheSize get() = (downloadFiles + videoFiles + audioFiles).sumOf { it.size() }

    override fun forget(file: LargeFile) {
        downloadFiles -= file
        videoFiles -= file
        audioFiles -= file
    }

    /**
     * Everything in the Download folder counts as a download; elsewhere, videos and audio are told
     * apart by extension or mime type. Each file found is reported before the scan goes on.
     */
    suspend fun findAll(onFound: suspend (LargeFile) -> Unit) = withContext(Dispatchers.IO) {
        val downloadDir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
        val downloads = mutableListOf<LargeFile>()
        val videos = mutableListOf<LargeFile>()
        val audios = mutableListOf<LargeFile>()
        sharedStorageFiles().forEach { file ->
            val group = when {
                // Download is checked first, so a video inside Download counts as a download.
                file.startsWith(downloadDir) -> downloads
                file.path.isVideoSlow() -> videos
                file.path.isAudioSlow() -> audios
                else -> return@forEach
            }
            // The size is read once, at scan time.
            val largeFile = LargeFile(file, file.length())
            group.add(largeFile)
            onFound(largeFile)
        }
        // Readers see the previous results until the walk has finished.
        downloadFiles = downloads
        videoFiles = videos
        audioFiles = audios
    }
}
