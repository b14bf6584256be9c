/*
 * Robolectric tests for CleanMaster. The first builds a small external-storage tree and one fake
 * cache-stats entry, runs the three searches in the order the view model uses, then checks each
 * group's size, the overall total, the checked-only total and which files a clear removes. The
 * second checks that deleting a folder entry reports every file inside it through the callback, so
 * the freed bytes add up.
 */
package common.cleaner.api

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import common.cleaner.api.files.AppCacheFile
import common.cleaner.api.files.CacheFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CleanMasterTest {

    @Test
    fun findsJunkInItsGroupsAndDeletesTheCheckedOnes() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val stats = StorageStats()
        // The 4096 cache bytes stored here are the figure the system-cache search should report
        // for com.example.game.
        ReflectionHelpers.setField(stats, "cacheBytes", 4096L)
        val statsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        shadowOf(statsManager).addStorageStats(StorageManager.UUID_DEFAULT, "com.example.game", Process.myUserHandle(), stats)

        val root = Environment.getExternalStorageDirectory()
        val appCache = writeFile(root, "Android/data/com.example.game/cache/img.tmp", "1".repeat(100))
        // Only the installed app's cache folder counts as junk; its 1000-byte files folder must be
        // left alone.
        val appFiles = writeFile(root, "Android/data/com.example.game/files/save.dat", "2".repeat(1000))
        // com.removed.app is not installed, so its data folder should count as uninstall residue
        // (200 bytes).
        val leftover = writeFile(root, "Android/data/com.removed.app/files/db", "3".repeat(200))
        // Files under a .thumbnails folder are expected in the adsSpam group (50 bytes).
        val thumbnail = writeFile(root, "DCIM/.thumbnails/t1.jpg", "4".repeat(50))
        val apk = writeFile(root, "Download/setup.apk", "5".repeat(300))
        // The MP3 fits no junk group and must survive the clear.
        val song = writeFile(root, "Music/song.mp3", "6".repeat(400))

        val cleanMaster = CleanMaster(context, AppsMaster(context))
        val scanned = mutableListOf<String>()
        runBlocking {
            cleanMaster.findSystemCache { scanned.add(it) }
            cleanMaster.findAppData { scanned.add(it) }
            cleanMaster.findStorageJunk { scanned.add(it) }
        }

        // System cache comes from storage stats, not from files: one entry carrying the 4096
        // figure.
        assertEquals(listOf(AppCacheFile("com.example.game", 4096L)), cleanMaster.systemCache.list)
        assertEquals(100L, cleanMaster.appDataCache.size)
        assertEquals(200L, cleanMaster.uninstallResidue.size)
        assertEquals(50L, cleanMaster.adsSpam.size)
        assertEquals(300L, cleanMaster.apkFiles.size)
        // Total is 4096 + 100 + 200 + 50 + 300 = 4746, written as 4096 + 650.
        assertEquals(4096L + 650, cleanMaster.totalSize)
        // Progress strings include package names from the app-data search and file paths from the
        // storage-junk search.
        assertTrue(scanned.containsAll(listOf("com.example.game", "com.removed.app", apk.path)))

        cleanMaster.apkFiles.isChecked = false
        // Unchecking the APK group removes its 300 bytes: 4746 - 300 = 4446 = 4096 + 350, so only
        // checked groups count.
        assertEquals(4096L + 350, cleanMaster.totalCacheSize)
        runBlocking { cleanMaster.clearCache() }

        assertFalse(appCache.exists())
        // The whole com.removed.app folder goes, not just its db file, because residue is removed
        // at package-folder level.
        assertFalse(leftover.parentFile!!.parentFile!!.exists())
        assertFalse(thumbnail.exists())
        // The unchecked APK, the app's files folder and unrelated media all remain.
        assertTrue(appFiles.exists() && apk.exists() && song.exists())
    }

    @Test
    fun deletingAFolderReportsEachFileWithItsOwnSize() {
        val root = Environment.getExternalStorageDirectory()
        val folder = writeFile(root, "Android/data/com.example.game/cache/a.tmp", "1".repeat(100)).parentFile!!
        writeFile(root, "Android/data/com.example.game/cache/b.tmp", "2".repeat(300))
        val entry = CacheFile(folder)
        // A folder entry's size is the sum of its files: 100 + 300 = 400.
        assertEquals(400L, entry.size())

        var freed = 0L
        // The sizes read inside the callback add up to 400, so each reported file still carries
        // its own size when it is passed in.
        entry.delete { freed += it.size() }
        assertEquals(400L, freed)
        assertFalse(folder.exists())
    }
}
