/*
 * Fills the battery monitor screen from the static BatteryStateManager.currentBatteryInfo
 * snapshot, which is read once when the view is created. Numeric fields are shown as plain text,
 * and the health code is mapped to a localized string. If no snapshot exists, the views keep their
 * layout defaults.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.BatteryManager
import android.os.Bundle
import android.view.View

import common.cleaner.api.AppsMaster
import common.cleaner.api.BatteryStateManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentBatteryMonitorBinding

@AndroidEntryPoint
class BatteryMonitorFragment : Hilt_BatteryMonitorFragment<FragmentBatteryMonitorBinding>(
    BatteryMonitorBindingInflater()
) {

    @Inject
    lateinit var appsMaster: AppsMaster

    @Inject
    lateinit var batteryStateManager: BatteryStateManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useVB {
            val batteryInfo = BatteryStateManager.currentBatteryInfo

            // apply makes the battery info the receiver. The views are therefore named through
            // this@useVB, because names such as health would otherwise refer to the info's own
            // members.
            batteryInfo?.apply {
                this@useVB.batteryTemp.text = temperature.toString()
                // level drives the progress bar directly, with no scaling.
                this@useVB.progressBar.progress = level
                this@useVB.batteryLevel.text = level.toString()
                this@useVB.batteryVoltage.text = voltage.toString()
                this@useVB.batteryPower.text = totalCap.toString()
                this@useVB.currentCap.text = currentCap.toString()
                this@useVB.type.text = technology
                // COLD is shown with the same good label as GOOD. Any code not listed here falls
                // back to the normal string.
                this@useVB.health.text = when (health) {
                    BatteryManager.BATTERY_HEALTH_COLD, BatteryManager.BATTERY_HEALTH_GOOD -> {
                        getString(R.string.bat_state_good)
                    }
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                        getString(R.string.bat_state_overheat)
                    }
                    BatteryManager.BATTERY_HEALTH_DEAD -> {
                        getString(R.string.bat_state_dead)
                    }
                    else -> getString(R.string.normal)
                }
            }

        }
    }
}
