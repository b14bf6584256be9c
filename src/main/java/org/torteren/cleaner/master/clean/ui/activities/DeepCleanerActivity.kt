/*
 * Runs a deep-clean flow in one fragment container, starting on the scan screen and moving on
 * through fragment results keyed by string. After storage permission is granted the activity posts
 * "scan". "scan_finish" then swaps in the overview, "scan_stop" closes the activity and "deleted"
 * goes back. The scanFinished flag decides whether back leaves or asks to stop the scan.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityDeepCleanBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DeepOverviewFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DeepScanFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper

@AndroidEntryPoint
class DeepCleanerActivity : Hilt_DeepCleanerActivity() {
    /**
     * Set only by "scan_finish". While it is false, back opens a stop-confirmation dialog instead
     * of leaving.
     */
    private var scanFinished = false

    override val binding by lazy { ActivityDeepCleanBinding.inflate(layoutInflater) }
    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Firebase.analytics.logEvent("start_deep_cleaner", null)

        FragmentsHelper.replaceFragment(this, R.id.fragment_container, DeepScanFragment())

        // These listeners are tied to this activity's lifecycle, so results reach them only while
        // it is at least started.
        supportFragmentManager.setFragmentResultListener("scan_finish", this) { _, _ ->
            scanFinished = true
            FragmentsHelper.replaceFragment(this, R.id.fragment_container, DeepOverviewFragment())
        }

        supportFragmentManager.setFragmentResultListener("scan_stop", this) { _, _ ->
            finish()
        }

        // This goes through onBackPressed, so it leaves only once the scan has finished and
        // otherwise shows the stop dialog.
        supportFragmentManager.setFragmentResultListener("deleted", this) { _, _ ->
            onBackPressed()
        }

        requestPermission()
    }

    override fun storagePermissionGranted(granted: Boolean) {
        // A refusal is treated like a cancel and closes the activity. A grant posts an empty
        // "scan" result for whatever listener is registered under that key.
        if (!granted) return requestPermissionCancel()
        supportFragmentManager.setFragmentResult("scan", bundleOf())
    }

    override fun requestPermissionCancel() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow follows the same back rule, so it cannot skip the stop confirmation
        // during a scan.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (scanFinished) super.onBackPressed()
        else ScanStopConfirmDialog.show(supportFragmentManager)
    }
}
