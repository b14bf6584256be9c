/*
 * Fills a battery details screen once, in onCreate, from the snapshot held in
 * BatteryStateManager.currentBatteryInfo, and shows an estimated remaining time from the injected
 * manager's calcRemainingLife. Values are not refreshed while the screen stays open. The optimize
 * button replaces this screen with BatteryMonitorActivity.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.view.MenuItem
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.BatteryStateManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityAboutBatBinding

@AndroidEntryPoint
class AboutBatteryActivity : Hilt_AboutBatteryActivity() {
    private val binding by lazy { ActivityAboutBatBinding.inflate(layoutInflater) }
    @Inject lateinit var batteryStateManager: BatteryStateManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Firebase.analytics.logEvent("start_battery_information", null)


        // When no snapshot exists, every view inside this block keeps its layout text, including
        // the remaining-time fields.
        BatteryStateManager.currentBatteryInfo?.let{info ->
            binding.temperature.text = "${info.temperature} °C"

            // Level is used as the bar progress and also printed with a percent sign, so it is
            // treated as a percentage.
            binding.availableProgressBar.progress =  info.level
            binding.available.text = "${info.level}% ${getString(R.string.available)}"

            binding.voltage.text = "${info.voltage} V"
            binding.totalCap.text = "${info.totalCap} mAh"
            binding.currentCap.text = "${info.currentCap} mAh"
            binding.type.text = info.technology
            binding.health.text = when (info.health) {
                BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.overheat)
                BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.dead)
                // BATTERY_HEALTH_COLD shows the same text as BATTERY_HEALTH_GOOD; any unlisted
                // value shows "normal".
                BatteryManager.BATTERY_HEALTH_COLD -> getString(R.string.good)
                else -> getString(R.string.normal)
            }

            // The result is treated as milliseconds. For example, 5,400,000 gives 5400 seconds,
            // then 90 minutes, of which 90 % 60 = 30 is shown, and 1 hour. Hours have no upper
            // cap.
            val seconds = batteryStateManager.calcRemainingLife() / 1000
            val minutes = seconds / 60 % 60
            val hour = seconds / 60 / 60
            binding.hh.text = hour.toString()
            binding.min.text = minutes.toString()
        }


        binding.optimize.setOnClickListener{
            startActivity(Intent(this, BatteryMonitorActivity::class.java))
            // Finishing here means pressing back from the monitor screen does not return to this
            // one.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean  = when (item.itemId) {
        // The back press is performed first, and the menu result then comes from the superclass.
        android.R.id.home -> { onBackPressed(); super.onOptionsItemSelected(item) }
        else -> super.onOptionsItemSelected(item)
    }

}
