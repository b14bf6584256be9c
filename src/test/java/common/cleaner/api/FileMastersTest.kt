/*
 * Runs the large-file, deep and image scans over files written to Robolectric's external storage
 * and checks which list each file lands in, the totals, and that clearFiles deletes only selected
 * files. Each master is filled by its suspend scan under runBlocking before its lists are read;
 * clearFiles runs on the main looper because its callback comes on the main thread.
 */
package common.cleaner.api

import android.os.Environment
import android.os.Looper
import common.cleaner.api.files.LargeFile
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileMastersTest {

    private val root = Environment.getExternalStorageDirectory()

    /**
     * Writes a one-byte file, then setLength gives it the exact size, so size limits are tested
     * without writing the bytes out.
     */
    private fun sizedFile(path: String, size: Long) = writeFile(root, path).apply {
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    /**
     * Names as a set, so these assertions ignore the order a scan lists files in.
     */
    private fun List<LargeFile>.names() = map { it.name }.toSet()

    @Test
    fun largeFileScanFindsFilesOverTenMegabytes() {
        sizedFile("Movies/film.mkv", 11L * 1024 * 1024)
        sizedFile("Download/backup.zip", 20L * 1024 * 1024)
        // Exactly 10 MB is left out, so a file must be strictly larger; the expected list puts the
        // 20 MB file before the 11 MB one.
        sizedFile("Download/photo.jpg", 10L * 1024 * 1024)

        val master = LargeFileMaster()
        runBlocking { master.findLargeFiles() }

        assertEquals(listOf("backup.zip", "film.mkv"), master.largeFiles.map { it.name })
    }

    @Test
    fun deepScanGroupsDownloadsVideosAndAudio() {
        writeFile(root, "Download/ticket.pdf", "1".repeat(10))
        writeFile(root, "Download/talk.mp3", "2".repeat(20))
        // The upper-case extension still counts as video.
        writeFile(root, "Movies/clip.MP4", "3".repeat(30))
        writeFile(root, "Music/song.flac", "4".repeat(40))
        // Ends up in no list and no callback, so the total below is 10 + 20 + 30 + 40 = 100 bytes.
        writeFile(root, "Documents/notes.txt", "5".repeat(50))

        val master = DeepMaster()
        val found = mutableListOf<String>()
        runBlocking { master.findAll { found.add(it.name) } }

        // The mp3 under Download goes to downloads only, not to audio.
        assertEquals(setOf("ticket.pdf", "talk.mp3"), master.downloadFiles.names())
        assertEquals(setOf("clip.MP4"), master.videoFiles.names())
        assertEquals(setOf("song.flac"), master.audioFiles.names())
        assertEquals(setOf("ticket.pdf", "talk.mp3", "clip.MP4", "song.flac"), found.toSet())
        assertEquals(100L, master.totalCacheSize)
    }

    @Test
    fun imageScanPicksScreenshotsAndLargeImagesOutOfTheGallery() {
        writeFile(root, "Pictures/Screenshots/shot.png", "1".repeat(10))
        sizedFile("DCIM/Camera/big.jpg", 2L * 1024 * 1024)
        writeFile(root, "DCIM/Camera/small.webp", "2".repeat(20))
        writeFile(root, "Documents/notes.txt")

        val master = ImageMaster()
        runBlocking { master.findAll() }

        assertEquals(setOf("shot.png", "big.jpg", "small.webp"), master.galleryFiles.names())
        assertEquals(setOf("shot.png"), master.screenshotFiles.names())
        assertEquals(setOf("big.jpg"), master.largeImageFiles.names())
        // Screenshots and large images are counted once, through the gallery: 2 MiB + 10 + 20
        // bytes.
        assertEquals(2L * 1024 * 1024 + 30, master.getTotalCacheSize())
    }

    @Test
    fun clearFilesDeletesTheSelectedFilesAndReportsEachOnTheMainThread() {
        val kept = writeFile(root, "Download/keep.pdf")
        val deleted = writeFile(root, "Download/old.pdf")
        val master = DeepMaster()
        runBlocking { master.findAll {} }
        val files = master.downloadFiles
        files.single { it.name == "old.pdf" }.isSelect = true

        val cleared = mutableListOf<String>()
        runOnMainLooper {
            master.clearFiles(files) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                cleared.add(it.name)
            }
        }

        assertEquals(listOf("old.pdf"), cleared)
        // clearFiles also drops the deleted entry from the master's own list, not only from
        // storage.
        assertEquals(setOf("keep.pdf"), master.downloadFiles.names())
        assertFalse(deleted.exists())
        assertTrue(kept.exists())
    }
}
