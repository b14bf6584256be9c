package common.cleaner.api.utils

import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import java.io.File

object FileUtils {

    /**
     * From the extension alone, e.g. "image/jpeg"; "" when the extension is unknown.
     */
    fun getMimeType(file: File): String {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: ""
    }

    /**
     * A folder's size is the sum of the files inside it, at any depth.
     */
    fun fileSize(file: File): Long {
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    fun fileSize(file: DocumentFile?): Long? {
        if (file == null) return null
        if (!file.isDirectory) return file.length()
        return file.listFiles().sumOf { fileSize(it)!! }
    }

    /**
     * Deletes a file, or a folder with everything inside it, reporting each file and folder that
     * is really deleted.
     */
    fun deleteFile(file: File, onDeleted: (File) -> Unit) {
        file.walkBottomUp().forEach {
            if (it.delete()) onDeleted(it)
        }
    }

    /**
     * The video's length in milliseconds, or 0 when the file can't be read as a video.
     */
    fun videoDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }
}
