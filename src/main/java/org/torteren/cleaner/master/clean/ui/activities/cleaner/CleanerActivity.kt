/*
 * Runs the cache-scan screen. On creation it hides five category checkboxes, attaches observers to
 * the view model and requests storage permission; the scan starts only when the permission
 * callback reports a grant. Each category's LiveData emission reveals its checkbox and hides its
 * spinner, while progress emissions show the current scanned name and the running total. When the
 * finish emission arrives, the checkboxes become clickable and write the selection back into the
 * view model, and the clean button opens CleanProgressActivity. Back, up and a "scan_stop"
 * fragment result all go through the stop path, which ends this screen.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.BatteryStateManager
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.databinding.ActivityCleanerBinding
import org.torteren.cleaner.master.clean.ui.activities.openMainIfFromShortcut
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.viewmodels.CleanViewModel
import splitties.resources.color

@AndroidEntryPoint
class CleanerActivity: Hilt_CleanerActivity() {

    @Inject
    lateinit var batteryStateManager: BatteryStateManager

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    private val viewModel: CleanViewModel by viewModels()

    /**
     * Inflated on first use, which is setContentView in onCreate; every later access returns that
     * same instance.
     */
    private val binding: ActivityCleanerBinding by lazy {
        ActivityCleanerBinding.inflate(getLayoutInflater())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window?.setStatusBarColor(color(R.color.colorAccent))

        // The ad manager is used only here in this class.
        interstitialAdManager.loadAd()

        Firebase.analytics.logEvent("start_cleaner", null)
        // INVISIBLE keeps each checkbox's layout space, unlike GONE; each one is revealed by its
        // category's emission in initObservers.
        binding.sysCacheCheckBox.setVisibility(View.INVISIBLE)
        binding.appCacheCheckBox.setVisibility(View.INVISIBLE)
        binding.uninstallRedCheckBox.setVisibility(View.INVISIBLE)
        binding.adsSpamCheckBox.setVisibility(View.INVISIBLE)
        binding.apksCheckBox.setVisibility(View.INVISIBLE)

        // Observers are attached before requestPermission, whose granted callback is what starts
        // searchCache.
        initObservers()
        requestPermission()

        // Runs when a fragment posts a result under "scan_stop"; with this activity as lifecycle
        // owner, the result is delivered only while it is at least STARTED.
        supportFragmentManager.setFragmentResultListener("scan_stop", this) { _, _ ->
            openMainIfFromShortcut()
            finish()
        }

        // Only logs which widget shortcut launched the screen; any other action, including null,
        // logs nothing. The action is also forwarded to CleanProgressActivity.
        when (intent.action) {
            "shortcut_clean_4x1" -> {
                Firebase.analytics.logEvent("started_from_widget_41_clean", null)
            }

            "shortcut_clean_4x2" -> {
                Firebase.analytics.logEvent("started_from_widget_42_clean", null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed to onBackPressed so it shows the same stop confirmation. The value returned
        // is still super's result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back never finishes the activity directly; the dialog path decides.
     */
    override fun onBackPressed() {
        ScanStopConfirmDialog.show(supportFragmentManager)
    }

    /**
     * A denial closes the screen after openMainIfFromShortcut; only a grant starts the scan.
     */
    override fun storagePermissionGranted(granted: Boolean) {
        if (!granted) {
            openMainIfFromShortcut()
            finish()
            return
        }
        viewModel.searchCache()
    }

    override fun requestPermissionCancel() {
        openMainIfFromShortcut()
        finish()
    }

    private fun initObservers() {
        // The emitted value is not used here. Clicks stay disabled until searchFinishLiveData
        // fires.
        viewModel.systemCacheLiveData.observe(this) {
            binding.sysCacheCheckBox.setClickable(false)
            binding.sysCacheCheckBox.setVisibility(View.VISIBLE)
            binding.sysCacheProgress.setVisibility(View.GONE)
        }

        viewModel.dataAppCacheLiveData.observe(this) {
            binding.appCacheCheckBox.setClickable(false)
            binding.appCacheCheckBox.setVisibility(View.VISIBLE)
            binding.appCacheProgress.setVisibility(View.GONE)
        }

        viewModel.uninstallRedLiveData.observe(this) {
            binding.uninstallRedCheckBox.setClickable(false)
            binding.uninstallRedCheckBox.setVisibility(View.VISIBLE)
            binding.uninstallRedProgress.setVisibility(View.GONE)
        }

        viewModel.adsSpamLiveData.observe(this) {
            binding.adsSpamCheckBox.setClickable(false)
            binding.adsSpamCheckBox.setVisibility(View.VISIBLE)
            binding.adsSpamProgress.setVisibility(View.GONE)
        }

        viewModel.apksLiveData.observe(this) {
            binding.apksCheckBox.setClickable(false)
            binding.apksCheckBox.setVisibility(View.VISIBLE)
            binding.apksProgress.setVisibility(View.GONE)
        }

        // Each tick shows the scanned name and re-reads viewModel.totalSize, not a value carried
        // by the emission.
        viewModel.scanProgressLiveData.observe(this) { scannedPackage ->
            binding.scanPath.setText(scannedPackage)
            updateTotalMB(viewModel.totalSize)
        }

        // Selection listeners are attached, and the checkboxes made clickable, only once the scan
        // has finished. Checkbox changes before that do not touch the selection or the button.
        viewModel.searchFinishLiveData.observe(this) {
            // The button gets its label and is enabled as soon as the scan finishes, using the
            // current selectedCacheSize before any checkbox changes.
            optBtnUpdateTotalMB()
            binding.sysCacheCheckBox.setClickable(true)
            binding.sysCacheCheckBox.setOnCheckedChangeListener {
                    _, isChecked ->
                viewModel.systemCacheLiveData.value?.isChecked = isChecked
                optBtnUpdateTotalMB()
            }
            binding.appCacheCheckBox.setClickable(true)
            binding.appCacheCheckBox.setOnCheckedChangeListener {
                    _, isChecked ->
                viewModel.dataAppCacheLiveData.value?.isChecked = isChecked
                optBtnUpdateTotalMB()
            }
            binding.uninstallRedCheckBox.setClickable(true)
            binding.uninstallRedCheckBox.setOnCheckedChangeListener {
                    _, isChecked ->
                viewModel.uninstallRedLiveData.value?.isChecked = isChecked
                optBtnUpdateTotalMB()
            }
            binding.adsSpamCheckBox.setClickable(true)
            binding.adsSpamCheckBox.setOnCheckedChangeListener {
                    _, isChecked ->
                viewModel.adsSpamLiveData.value?.isChecked = isChecked
                optBtnUpdateTotalMB()
            }
            binding.apksCheckBox.setClickable(true)
            binding.apksCheckBox.setOnCheckedChangeListener {
                    _, isChecked ->
                viewModel.apksLiveData.value?.isChecked = isChecked
                optBtnUpdateTotalMB()
            }
            // The launch action is copied so the next screen sees the same shortcut action. finish
            // removes this screen, so going back from the progress screen does not return here.
            binding.optbutton.setOnClickListener {
                val intent = Intent(this, CleanProgressActivity::class.java)
                intent.setAction(getIntent().getAction())
                startActivity(intent)
                finish()
            }
        }
    }

    private fun optBtnUpdateTotalMB() {
        // The label is the localized clean string followed by the formatted size in parentheses.
        // The button stays enabled even when the selected size is zero.
        val formatter = BytesFormatter(viewModel.selectedCacheSize)
        val formattedSize = formatter.byteSize(1).format()
        binding.optbutton.setText("${getString(R.string.clean)} ($formattedSize)")
        binding.optbutton.setEnabled(true)
    }

    /**
     * Builds a formatter from the given total and shows its number and unit in two separate views.
     */
    private fun updateTotalMB(totalSize: Long) {
        val formatter = BytesFormatter(totalSize)
        binding.totalSize.setText(formatter.byteSize(1).getSize())
        binding.sizeType.setText(formatter.byteSize(1).getValueType())
    }
}
