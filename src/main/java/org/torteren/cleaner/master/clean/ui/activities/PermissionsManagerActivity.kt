/*
 * Shows whether all-files storage access and usage-data access are granted, and offers a button to
 * request each missing one. Both update methods draw one permission row each from the current
 * PermissionUtil check and run from onCreate. The storage launchers and the usage launch callback
 * re-run the matching update when they report back, so a row refreshes only through those paths.
 * Which storage launcher a click uses depends on the SDK level.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.result_launchers.permission.StorageManagerLauncher
import common.cleaner.api.result_launchers.permission.StoragePermissionLauncher
import common.cleaner.api.result_launchers.permission.UsageAccessSettingPermissionLauncher
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityPermsBinding
import splitties.resources.colorSL

@AndroidEntryPoint
class PermissionsManagerActivity : Hilt_PermissionsManagerActivity() {

    /**
     * Built as a property initializer, so it exists from construction, before onCreate runs; its
     * callback only redraws the storage row and never reads the result itself.
     */
    private val storagePermissionLauncher = StoragePermissionLauncher(
        this@PermissionsManagerActivity
    ) {
        updateStorageView()
    }

    /**
     * Same callback as the runtime-permission launcher, so whichever storage path the user took,
     * the row is redrawn from a fresh PermissionUtil check.
     */
    private val storageManagerLauncher = StorageManagerLauncher(
        this@PermissionsManagerActivity
    ) {
        updateStorageView()
    }

    /**
     * Takes no callback here; the refresh for the usage row is passed to each launch call instead.
     */
    private val usageAccessPermissionLauncher = UsageAccessSettingPermissionLauncher(
        this@PermissionsManagerActivity
    )

    /**
     * The lazy delegate defers inflation to the first access in onCreate, when layoutInflater can
     * be used.
     */
    private val binding by lazy {
        ActivityPermsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar must be set as the action bar before supportActionBar is read on the next
        // line, or that read gives null and no up arrow appears.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Firebase.analytics.logEvent("start_appscanner", null)

        // Initial draw of both rows; after this, rows change only through launcher callbacks.
        updateStorageView()
        updateUsageView()
    }

    private fun updateStorageView() {
        // Labels and icon are reset on every call, so the method can be re-run at any time to
        // fully redraw the row.
        binding.storageAccess.apply {
            name.setText(R.string.storage_access)
            text.setText(R.string.grant_storage_perm_text)
            icon.setImageResource(R.drawable.ic_storage_data)

            // Granted gives accent tints and the check mark with no button; not granted gives
            // disabled tints and a visible button.
            if (PermissionUtil.isAllFilePermissionGranted(this@PermissionsManagerActivity)) {
                icon.imageTintList = this@PermissionsManagerActivity.colorSL(R.color.colorAccent)
                icon.backgroundTintList = this@PermissionsManagerActivity.colorSL(
                    R.color.colorAccent_tr_16
                )
                checkEnabled.visibility = View.VISIBLE
                enableNowBtn.visibility = View.GONE
            } else {
                icon.imageTintList =
                    this@PermissionsManagerActivity.colorSL(R.color.icon_tint_disabled)
                icon.backgroundTintList =
                    this@PermissionsManagerActivity.colorSL(R.color.icon_background_disabled)
                checkEnabled.visibility = View.GONE
                enableNowBtn.visibility = View.VISIBLE
                // Each call replaces the previous listener, so repeated redraws never stack click
                // handlers.
                enableNowBtn.setOnClickListener {
                    Firebase.analytics.logEvent("click_storage_access", null)
                    // Android 11+ needs the all-files access screen instead of the runtime permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        storageManagerLauncher.launch()
                    } else {
                        storagePermissionLauncher.launch()
                    }
                }
            }
        }
    }

    fun updateUsageView() {
        binding.usageAccess.apply {
            name.setText(R.string.usage_data_access)
            text.setText(R.string.grant_usage_perm_text)
            icon.setImageResource(R.drawable.ic_usage_clock)

            if (PermissionUtil.checkUsageAccessPermission(this@PermissionsManagerActivity)) {
                icon.imageTintList = this@PermissionsManagerActivity.colorSL(R.color.colorAccent)
                icon.backgroundTintList = this@PermissionsManagerActivity.colorSL(
                    R.color.colorAccent_tr_16
                )
                checkEnabled.visibility = View.VISIBLE
                enableNowBtn.visibility = View.GONE
            } else {
                icon.imageTintList =
                    this@PermissionsManagerActivity.colorSL(R.color.icon_tint_disabled)
                icon.backgroundTintList =
                    this@PermissionsManagerActivity.colorSL(R.color.icon_background_disabled)
                checkEnabled.visibility = View.GONE
                enableNowBtn.visibility = View.VISIBLE
                enableNowBtn.setOnClickListener {
                    Firebase.analytics.logEvent("click_usage_data", null)
                    // The lambda re-runs this method once the settings screen reports back,
                    // redrawing the row from a new check.
                    usageAccessPermissionLauncher.launch {
                        updateUsageView()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up arrow maps to back; the item is still passed on to the superclass and its result
            // returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
