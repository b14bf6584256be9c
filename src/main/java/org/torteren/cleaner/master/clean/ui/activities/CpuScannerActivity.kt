/*
 * CPU-cooling screen built on the scanner base. It opens with CpuScannerFragment. On "scan_finish"
 * it swaps in CpuCoolerFragment and repaints the background, toolbar, navigation icon and status
 * bar in the accent color. A "cpu_scan_finish" result is re-emitted as an empty "app_killed"
 * result, which hands off to the base's kill-and-finish flow. The finish screen shows battery
 * temperature, and completion records the cool time.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.AppsMaster
import common.cleaner.api.BatteryStateManager
import common.cleaner.api.result_launchers.permission.UsageAccessSettingPermissionLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityCpuScanBinding
import org.torteren.cleaner.master.clean.ui.fragments.optimization.CpuCoolerFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.CpuScannerFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

@AndroidEntryPoint
class CpuScannerActivity : Hilt_CpuScannerActivity() {
    /**
     * Lazy, so inflation happens on first access in onCreate, when layoutInflater is usable.
     */
    override val binding: ActivityCpuScanBinding by lazy {
        ActivityCpuScanBinding.inflate(layoutInflater)
    }
    private val usageSettingPermissionLauncher = UsageAccessSettingPermissionLauncher(this)

    @Inject
    lateinit var launchedAppsMaster: AppsMaster

    override val toolbar: Toolbar get() = binding.toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Firebase.analytics.logEvent("start_cpu", null)
        val fragment = CpuScannerFragment()
        FragmentsHelper.replaceFragment(this, binding.fragmentContainer.id, fragment)
        // This replaces the "scan_finish" listener the base registered in super.onCreate, because
        // FragmentManager keeps one listener per key. The base's AppsKillerFragment step is
        // therefore skipped here.
        supportFragmentManager.setFragmentResultListener("scan_finish", this) { _, _ ->
            val fragment = CpuCoolerFragment()
            FragmentsHelper.replaceFragment(this, R.id.fragment_container, fragment)
            binding.root.setBackgroundResource(R.color.colorAccent)
            toolbar.setBackgroundResource(R.color.colorAccent)
            toolbar.setTitleTextColor(Color.WHITE)
            toolbar.navigationIcon?.let {
                // mutate gives this icon its own drawable state, so the white tint does not leak
                // to other users of the same drawable.
                it.mutate()
                it.setTint(Color.WHITE)
            }
            window?.statusBarColor = color(R.color.colorAccent)
        }
        // Relays the result under the key the base listens for, so the base's kill, finish-screen
        // and close sequence runs.
        supportFragmentManager.setFragmentResultListener("cpu_scan_finish", this) { _, _ ->
            supportFragmentManager.setFragmentResult("app_killed", bundleOf())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar up arrow through the stop-confirm dialog, the same as the
                // back key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Falls back to 28 when no battery info is available. For example, a temperature of 35 gives
     * "35°C".
     */
    override fun scanFinishedTitle() = "${BatteryStateManager.currentBatteryInfo?.temperature ?: 28}°C"

    override fun scanFinishedSubTitle() = getString(R.string.str_current_temp)

    override fun scanFinished() {
        // Runs on the main thread after the IO work. It stores the current epoch time in
        // milliseconds and refreshes RAM usage again.
        prefDefaultUtil.lastCoolTime = System.currentTimeMillis()
        ramStateManager.updateRamUsage()
    }
}
