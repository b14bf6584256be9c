/*
 * Runs the duplicate-file flow in one container, where a scanner fragment runs first and a
 * selection fragment later replaces it. The activity reacts to fragment results by key instead of
 * calling the fragments directly. The scan starts only after storage permission is granted.
 * "scan_finish" restyles the screen and shows the selection button, "deleted" opens the finished
 * screen with the freed size, and "scan_stop" closes the activity.
 */
package org.torteren.cleaner.master.clean.ui.activities.duplicates

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityDuplicateFilesScannerBinding
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.dialogs.DuplicateSelectionChangeDialog
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DuplicateFileScannerFragment
import org.torteren.cleaner.master.clean.ui.fragments.optimization.DuplicateFileSelectionFragment
import org.torteren.cleaner.master.clean.utils.FragmentsHelper
import splitties.resources.color

@AndroidEntryPoint
class DuplicateFilesScannerActivity :
    Hilt_DuplicateFilesScannerActivity() {

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val binding  by lazy { ActivityDuplicateFilesScannerBinding.inflate(layoutInflater) }

    /**
     * Created once with the activity, so the back check and storagePermissionGranted act on the
     * same fragment that is placed in the container.
     */
    private val duplicateFileScanFragment = DuplicateFileScannerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window?.statusBarColor = color(R.color.large_files_background)

        interstitialAdManager.loadAd()

        Firebase.analytics.logEvent("start_duplicatefilecleaner",null)

        FragmentsHelper.replaceFragment(this,
            binding.fragmentContainer.id,duplicateFileScanFragment)

        // Each listener is bound to this activity's lifecycle, so a result is delivered only while
        // the activity is at least started.
        supportFragmentManager.setFragmentResultListener("scan_finish",this){ _, _ ->
            binding.root.setBackgroundResource(R.color.background)

            binding.toolbar.setTitleTextColor(color(R.color.text_primary))
            binding.toolbar.navigationIcon?.apply {
                // mutate() gives this icon its own drawable state, so the tint does not spread to
                // other users of the same drawable.
                mutate()
                setTint(color(R.color.text_primary))
            }
            window?.statusBarColor = color(R.color.background)

            FragmentsHelper.replaceFragment(this, R.id.fragment_container,
                DuplicateFileSelectionFragment()
            )

            // The selection button is made visible only here, once the selection fragment holds
            // the container.
            binding.selection.isVisible = true
        }

        supportFragmentManager.setFragmentResultListener("deleted", this){ _, bundle ->
            val size = bundle.getLong("size")
            val formatSize = BytesFormatter(size).byteSize().format()

            startActivity(Intent(this, OptFinishedActivity::class.java).apply {
                // Carries the action this activity was started with on to the finished screen.
                action = intent.action
                putExtra("title", getString(R.string.cleaned))
                putExtra("sub_title", "Cleaned $formatSize")
            })

            // Finishing here keeps back on the finished screen from returning to the scanner.
            finish()
        }

        supportFragmentManager.setFragmentResultListener("scan_stop",this){ _, _ ->
            finish()
        }

        requestPermission()

        binding.selection.setOnClickListener {
            DuplicateSelectionChangeDialog.show(supportFragmentManager)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it gets the same stop confirmation.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // While the scan is running, ask before stopping it
        if (duplicateFileScanFragment.lifecycle.currentState == Lifecycle.State.RESUMED){
            ScanStopConfirmDialog.show(supportFragmentManager)
            return
        }
        // In any other state of the scanner fragment, back proceeds normally.
        super.onBackPressed()
    }

    override fun requestPermissionCancel() = finish()

    override fun storagePermissionGranted(granted: Boolean) {
        // A denial ends the activity through requestPermissionCancel, and only a grant starts the
        // scan.
        if (!granted) return requestPermissionCancel()
        duplicateFileScanFragment.scan()
    }
}
