/*
 * Measures internal storage once, at construction, and exposes free, total and used byte counts.
 * On API 26 and later it walks every storage volume and asks StorageStatsManager for each one's
 * free and total bytes, so each volume that succeeds overwrites the values of the one before. If
 * no volume gives a positive total, or on older releases, it falls back to StatFs block counts. If
 * every source fails, all three values stay 0.
 */
package common.cleaner.api.utils.stat

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager

import androidx.core.content.ContextCompat

import java.util.UUID

/**
 * 内部存储
 */
class DiskStat(context: Context) {
    var freeSpace: Long = 0
        private set
    var totalSpace: Long = 0
        private set
    /**
     * Used is always derived as total minus free, never read directly.
     */
    var usedSpace: Long = 0
        private set

    init {
        calculateInternalSpace(context)
    }

    private fun calculateInternalSpace(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager = ContextCompat.getSystemService(context, StorageStatsManager::class.java)
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumes = storageManager.storageVolumes
            for (item in volumes) {
                val uuidStr = item.uuid

                // A null UUID maps to StorageManager.UUID_DEFAULT. A string that does not parse as
                // a UUID gives null, and that volume is skipped.
                val uuid = if (uuidStr == null) {
                    StorageManager.UUID_DEFAULT
                } else {
                    try {
                        UUID.fromString(uuidStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                if (storageStatsManager == null || uuid == null) {
                    continue
                }

                try {
                    this.freeSpace = storageStatsManager.getFreeBytes(uuid)
                    this.totalSpace = storageStatsManager.getTotalBytes(uuid)
                    this.usedSpace = totalSpace - freeSpace
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A total of 0 means no volume produced stats, for example when every UUID failed to
            // parse or every query threw.
            if (totalSpace <= 0) {
                oldMethod()
            }
        } else {
            oldMethod()
        }
    }

    private fun oldMethod() {
        // Tries the external storage directory first, and the data directory only if building
        // StatFs on the first one throws.
        val stat = try {
            StatFs(Environment.getExternalStorageDirectory().path)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                StatFs(Environment.getDataDirectory().path)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        stat?.let {
            val blockSize = it.blockSizeLong
            val totalBlocks = it.blockCountLong
            val availableBlocks = it.availableBlocksLong
            totalSpace = blockSize * totalBlocks
            // Used counts every block that is not available to apps. For example, a block size of
            // 4096 with 1000 total blocks and 250 available gives total 4,096,000, used 3,072,000
            // and free 1,024,000.
            usedSpace = (totalBlocks - availableBlocks) * blockSize
            freeSpace = blockSize * availableBlocks
        }
    }
}
