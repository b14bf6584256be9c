/*
 * Keeps the latest battery readings in a LiveData and a companion field by listening to
 * battery-changed broadcasts from construction onward. The receiver turns each broadcast plus the
 * charge counter into a BatteryInfo inside a throttle call. Callers observe through
 * observeBatteryState or read currentBatteryInfo directly, and calcRemainingLife needs at least
 * one handled broadcast first.
 */
package common.cleaner.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import common.cleaner.api.utils.CodeThrottle
import common.cleaner.api.utils.prefs.DefaultPrefs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

@Singleton
class BatteryStateManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    data class BatteryInfo(
        val level: Int,
        val temperature: Float,
        val voltage: Float,
        val health: Int,
        val technology: String?,
        val totalCap: Int,
        val currentCap: Int
    )

    @Inject
    lateinit var defaultPrefs: DefaultPrefs

    private val batteryInfoLiveData = MutableLiveData<BatteryInfo>()

    private val throttle = CodeThrottle(500)

    fun observeBatteryState(owner: LifecycleOwner, observer: Observer<BatteryInfo>) {
        batteryInfoLiveData.observe(owner, observer)
    }

    private val batteryTempLevelReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            throttle.throttle {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                // These extras are in tenths of a degree Celsius and in millivolts, so 315 becomes
                // 31.5 and 4200 becomes 4.2.
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f
                val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
                val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val currentCap = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000
                // Integer math estimates full capacity from the current charge: 3000 mAh at level
                // 75 gives 3000 / 75 * 100 = 4000, and max keeps a zero level from dividing by
                // zero.
                val totalCap = currentCap / max(1, level) * 100

                val batteryInfo = BatteryInfo(level, temperature, voltage, health, technology, totalCap, currentCap)
                currentBatteryInfo = batteryInfo
                batteryInfoLiveData.value = batteryInfo
            }
        }
    }

    init {
        context.registerReceiver(batteryTempLevelReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    fun calcRemainingLife(): Long {
        return currentBatteryInfo!!.currentCap / 166 * 60 * 60 * 1000L
    }

    companion object {
        /**
         * Shared by every instance and null until the first broadcast is handled; only the
         * receiver writes it.
         */
        var currentBatteryInfo: BatteryInfo? = null
            private set
    }

}
