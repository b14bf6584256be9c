/*
 * Runs the large-file flow: a scanner fragment fills the container, and the activity listens for
 * fragment results by key. Storage permission must be granted before the scan starts. On
 * "scan_finish" the interstitial ad manager's show is called, and its callback restyles the screen
 * and swaps in the selection fragment for "large" files. "deleted" opens the finished screen with
 * the freed size, and "scan_stop" closes the activity.
 */
package org.torteren.cleaner.master.clean.ui.activities.large_files

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityLargeFilesScannerBinding
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.FileSelectionFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.LargeFileScannerFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

@AndroidEntryPoint
class LargeFilesScannerActivity :
    Hilt_LargeFilesScannerActivity<ActivityLargeFilesScannerBinding>() {

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Lazy, so one binding is inflated on first use and backs both setContentView and the toolbar
     * override.
     */
    override val binding: ActivityLargeFilesScannerBinding
        by lazy { ActivityLargeFilesScannerBinding.inflate(layoutInflater) }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * A single instance, so the back check and storagePermissionGranted refer to the fragment
     * placed in the container.
     */
    private val fileScanFragment = LargeFileScannerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window?.statusBarColor = color(R.color.large_files_background)

        interstitialAdManager.loadAd()

        Firebase.analytics.logEvent("start_largefilecleaner",null)

        FragmentsHelper.replaceFragment(this,
            binding.fragmentContainer.id,fileScanFragment)

        supportFragmentManager.setFragmentResultListener("scan_finish",this){ _, _ ->
            interstitialAdManager.show(this){
            binding.root.setBackgroundResource(R.color.background)

            binding.toolbar.setTitleTextColor(color(R.color.text_primary))
            binding.toolbar.navigationIcon?.apply {
                // mutate() keeps the tint from reaching other users of the same navigation
                // drawable.
                mutate()
                setTint(color(R.color.text_primary))
            }
            window?.statusBarColor = color(R.color.background)

            FragmentsHelper.replaceFragment(this, R.id.fragment_container,
                FileSelectionFragment.create("large")
            )
        }
        }

        supportFragmentManager.setFragmentResultListener("deleted",this){ _, bundle ->
            val size = bundle.getLong("size")
            val formatSize = BytesFormatter(size).byteSize().format()

            startActivity(Intent(this,OptFinishedActivity::class.java).apply {
                // Passes the launching intent's action on to the finished screen.
                action = intent.action
                putExtra("title",getString(R.string.cleaned))
                putExtra("sub_title","Cleaned $formatSize")
            })

            // Finishing keeps the scanner out of the back stack behind the finished screen.
            finish()
        }

        supportFragmentManager.setFragmentResultListener("scan_stop",this){ _, _ ->
            finish()
        }

        requestPermission()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the up arrow through onBackPressed so that it also asks before stopping a running
        // scan.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While the scan is running, ask before stopping it
        if (fileScanFragment.lifecycle.currentState == Lifecycle.State.RESUMED){
            ScanStopConfirmDialog.show(supportFragmentManager)
            return
        }
        // In any other state of the scanner fragment, back proceeds normally.
        super.onBackPressed()
    }

    override fun requestPermissionCancel() = finish()

    override fun storagePermissionGranted(granted: Boolean) {
        // A denial finishes the activity through requestPermissionCancel, and only a grant calls
        // scan().
        if (!granted) return requestPermissionCancel()
        fileScanFragment.scan()
    }
}
