/*
 * Holds the device's RAM usage as a percentage in LiveData, which UI code can observe. It is built
 * once by Hilt; construction publishes the object through getInstance and posts a first reading.
 * updateRamUsage takes a fresh MemStat reading and posts it, so callers decide when to refresh.
 */
package common.cleaner.api.utils

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.cleaner.api.utils.stat.MemStat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamStateManager @Inject constructor(@ApplicationContext private val context: Context){

    companion object {
        /**
         * This stays null until Hilt has constructed the singleton, so getInstance can return
         * null.
         */
        private var instance:RamStateManager? = null
        fun getInstance(): RamStateManager? {
            return instance
        }
    }

    private val ramUsageMutableLiveData = MutableLiveData<Int>()

    init {
        RamStateManager.instance = this
        updateRamUsage()
    }
    val ramUsageLiveData: LiveData<Int>
        get() = ramUsageMutableLiveData

    fun getCurMemPercent(): Int {
        // postValue delivers on the main thread later, so the value can still be null just after
        // init; in that case a fresh reading is computed directly.
        return ramUsageLiveData.value ?: MemStat(context).usedPercent()
    }

    fun updateRamUsage() {
        val memStat = MemStat(context)

        ramUsageMutableLiveData.postValue(memStat.usedPercent())
    }
}
