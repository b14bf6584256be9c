package common.cleaner.api

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import androidx.documentfile.provider.DocumentFile
import common.cleaner.api.files.AppCacheFile
import common.cleaner.api.files.CacheDocFile
import common.cleaner.api.files.CacheFile
import common.cleaner.api.files.CommonCacheFile
import common.cleaner.api.result_launchers.permission.AndroidDataPermissionRequestLauncher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Junk in five groups, found by the find functions, which report each app or path they look at.
 */
@Singleton
class CleanMaster @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appsMaster: AppsMaster,
) {

    var systemCache = CleanModel(emptyList())
        private set
    var appDataCache = CleanModel(emptyList())
        private set
    var uninstallResidue = CleanModel(emptyList())
        private set
    var adsSpam = CleanModel(emptyList())
        private set
    var apkFiles = CleanModel(emptyList())
        private set

    private val groups get() = listOf(systemCache, appDataCache, uninstallResidue, adsSpam, apkFiles)

    val totalSize get() = groups.sumOf { it.size }

    /**
     * The size of the checked groups.
     */
    val totalCacheSize get() = groups.filter { it.isChecked }.sumOf { it.size }

    /**
     * The cache every app keeps in internal storage, from StorageStatsManager (API 26+). Other
     * apps' stats need usage access; an app whose stats can't be read is left out. Only the
     * system can delete this cache, so clearing it deletes nothing.
     */
    suspend fun findSystemCache(onScan: (String) -> Unit) = withContext(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@withContext
        val statsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        systemCache = CleanModel(context.packageManager.getInstalledApplications(0).mapNotNull { app ->
            onScan(app.packageName)
            val cacheBytes = try {
                statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, app.packageName, Process.myUserHandle()).cacheBytes
            } catch (e: Exception) {
                0L
            }
            if (cacheBytes > 0) AppCacheFile(app.packageName, cacheBytes) else null
        })
    }

    /**
     * Android/data on shared storage: the cache folder of each installed app, and the whole folder
     * of each app no longer installed. From Android 11 the folder is closed to file access and is
     * read through the tree granted by AndroidDataPermissionRequestLauncher, if it was granted.
     */
    suspend fun findAppData(onScan: (String) -> Unit) = withContext(Dispatchers.IO) {
        val caches = mutableListOf<CommonCacheFile>()
        val leftovers = mutableListOf<CommonCacheFile>()
        fun sort(packageName: String, folder: CommonCacheFile, cache: () -> CommonCacheFile?) {
            onScan(packageName)
            if (appsMaster.isAppInstalled(packageName)) cache()?.let { caches.add(it) } else leftovers.add(folder)
        }
        val folders = File(Environment.getExternalStorageDirectory(), "Android/data").listFiles()
        if (folders != null) {
            folders.filter { it.isDirectory }.forEach { folder ->
                sort(folder.name, CacheFile(folder)) { File(folder, "cache").takeIf { it.exists() }?.let { CacheFile(it) } }
            }
        } else if (hasAndroidDataTree()) {
            DocumentFile.fromTreeUri(context, AndroidDataPermissionRequestLauncher.androidTreeUri)?.listFiles()?.forEach { folder ->
                sort(folder.name ?: return@forEach, CacheDocFile(folder)) { folder.findFile("cache")?.let { CacheDocFile(it) } }
            }
        }
        appDataCache = CleanModel(caches)
        uninstallResidue = CleanModel(leftovers)
    }

    /**
     * One walk of shared storage outside Android/: folders that ad SDKs and apps leave behind
     * (named in AD_SPAM_FOLDERS, whatever the case), and APK files, which are no longer needed
     * once installed.
     */
    suspend fun findStorageJunk(onScan: (String) -> Unit) = withContext(Dispatchers.IO) {
        val root = Environment.getExternalStorageDirectory()
        val androidDir = File(root, "Android")
        val adsFolders = mutableListOf<CommonCacheFile>()
        val apks = root.walkTopDown()
            .onEnter { dir ->
                val isAdsFolder = dir != root && dir.name.lowercase() in AD_SPAM_FOLDERS
                if (isAdsFolder) adsFolders.add(CacheFile(dir))
                dir != androidDir && !isAdsFolder
            }
            .onEach { onScan(it.path) }
            .filter { it.isFile && it.extension.equals("apk", true) }
            .map { CacheFile(it) }
            .toList()
        adsSpam = CleanModel(adsFolders)
        apkFiles = CleanModel(apks)
    }

    /**
     * Deletes the files of the checked groups.
     */
    suspend fun clearCache() = withContext(Dispatchers.IO) {
        groups.filter { it.isChecked }.forEach { group ->
            group.list.forEach { it.delete() }
        }
    }

    private fun hasAndroidDataTree() = context.contentResolver.persistedUriPermissions.any {
        it.uri == AndroidDataPermissionRequestLauncher.androidTreeUri && it.isReadPermission && it.isWritePermission
    }

    companion object {
        private val AD_SPAM_FOLDERS = setOf(
            "ads", ".ads", "adcache", ".adcache", "ad_cache", "splashad", ".splashad",
            ".thumbnails", "lost.dir", "tmp", ".tmp", "temp", ".temp", "log", "logs"
        )
    }
}
