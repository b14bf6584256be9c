/*
 * Checks that a duplicate scan of external storage groups files by equal content, leaves out
 * content with no twin, and that clearing deletes only the copies marked selected.
 * findDuplicateFiles fills duplicateFiles and duplicateMap, which clearCache then reads;
 * clearCache runs on the main looper because it reports each deletion from there.
 */
package common.cleaner.api

import android.os.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DuplicateFileMasterTest {

    @Test
    fun groupsCopiesByContentAndDeletesTheSelectedOnes() {
        val root = Environment.getExternalStorageDirectory()
        val oldest = writeFile(root, "DCIM/a.jpg", "same").apply { setLastModified(1_000_000) }
        val newest = writeFile(root, "Download/a (1).jpg", "same").apply { setLastModified(3_000_000) }
        val middle = writeFile(root, "Pictures/a.jpg", "same").apply { setLastModified(2_000_000) }
        // Its content has no copy, so it drops out: the three "same" files and the two "other"
        // files make the five entries checked below.
        writeFile(root, "Download/b.txt", "sane")
        writeFile(root, "Documents/b.txt", "other")
        writeFile(root, "Documents/c.txt", "other")

        val master = DuplicateFileMaster()
        runBlocking { master.findDuplicateFiles() }

        // Two groups of equal content, each group's copies next to each other.
        val md5s = master.duplicateFiles.map { it.md5 }
        assertEquals(5, md5s.size)
        assertEquals(1, md5s.zipWithNext().count { (a, b) -> a != b })
        // The four-byte content picks the "same" group, whose newest copy is lastModifiedDF and
        // oldest is minModifiedDF.
        val group = master.duplicateMap.keys.single { it.lastModifiedDF.size() == 4L }
        assertEquals(newest.path, group.lastModifiedDF.path())
        assertEquals(oldest.path, group.minModifiedDF.path())

        group.lastModifiedDF.isSelect = true
        val deleted = mutableListOf<String>()
        runOnMainLooper { master.clearCache { deleted.add(it.path()) } }

        assertEquals(listOf(newest.path), deleted)
        assertFalse(newest.exists())
        assertTrue(oldest.exists() && middle.exists())
    }
}
