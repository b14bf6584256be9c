/*
 * Runs the image-cleaning flow by switching fragments in one container as fragment-result messages
 * arrive. The scan fragment is shown first, then storage permission is requested. On grant, a
 * "scan" result is posted; on refusal, the activity closes. A "scan_finish" result swaps in the
 * overview and unlocks normal back navigation. "scan_stop" closes the screen, and "deleted" acts
 * like a back press. Until the scan has finished, every back press opens a stop-confirmation
 * dialog instead of leaving.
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
import org.torteren.cleaner.master.clean.databinding.ActivityImageCleanBinding
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.ImageOverviewFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.ImageScanFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper

@AndroidEntryPoint
class ImageCleanerActivity : Hilt_ImageCleanerActivity<ActivityImageCleanBinding>() {

    /**
     * Stays false until the "scan_finish" result arrives; onBackPressed reads it to choose between
     * leaving and asking for confirmation.
     */
    private var scanFinished = false

    override val binding by lazy { ActivityImageCleanBinding.inflate(layoutInflater) }
    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Firebase.analytics.logEvent("start_image_cleaner", null)

        FragmentsHelper.replaceFragment(
            this,
            R.id.fragment_container,
            ImageScanFragment()
        )

        // These listeners are bound to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "scan_finish", this
        ) { _, _ ->
            scanFinished = true
            FragmentsHelper.replaceFragment(
                this,
                R.id.fragment_container,
                ImageOverviewFragment()
            )
        }

        supportFragmentManager.setFragmentResultListener(
            "scan_stop", this
        ) { _, _ ->
            finish()
        }

        // This goes through the overridden onBackPressed. It leaves directly only if scanFinished
        // is already true; otherwise it shows the stop dialog.
        supportFragmentManager.setFragmentResultListener(
            "deleted", this
        ) { _, _ ->
            onBackPressed()
        }

        // The outcome arrives through the storagePermissionGranted override below.
        requestPermission()
    }

    override fun storagePermissionGranted(granted: Boolean) {
        if (!granted) return requestPermissionCancel()
        // The bundle is empty because the key alone is the signal. If no listener for "scan" is
        // registered yet, FragmentManager keeps the result until one is.
        supportFragmentManager.setFragmentResult("scan", bundleOf())
    }

    /**
     * The home arrow takes the same path as the back button, then still falls through to the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun requestPermissionCancel() {
        finish()
    }

    /**
     * Before the scan finishes, back opens ScanStopConfirmDialog. After "scan_finish", back uses
     * the default behaviour.
     */
    override fun onBackPressed() {
        if (scanFinished) {
            super.onBackPressed()
        } else {
            ScanStopConfirmDialog.show(supportFragmentManager)
        }
    }
}
