/*
 * Shows app usage time in a three-tab pager (daily, weekly, monthly), but only once usage access
 * is granted. onCreate sets up the layout and toolbar, logs a start event and then asks the
 * permission launcher. Its callback either builds the pager through initView or closes the screen,
 * so the pager is never filled while access is missing.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.result_launchers.permission.UsageAccessSettingPermissionLauncher
import dagger.hilt.android.AndroidEntryPoint
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.ActivityAppsUsageTimeBinding
import org.torteren.cleaner.master.clean.ui.adapter.viewpager.UsageTimeViewPagerAdapter

@AndroidEntryPoint
class AppsUsageTimeManagerActivity : Hilt_AppsUsageTimeManagerActivity() {

    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so initView later works
     * on the same views that are on screen.
     */
    private val binding: ActivityAppsUsageTimeBinding by lazy {
        ActivityAppsUsageTimeBinding.inflate(layoutInflater)
    }

    /**
     * Built as a field while the activity is constructed, before onCreate runs; its result decides
     * whether initView ever runs.
     */
    private val usageAccessPermissionLauncher =
        UsageAccessSettingPermissionLauncher(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Firebase.analytics.logEvent("start_usage_time_manager", null)

        // Exactly one branch runs per result: granted builds the tabs, denied closes the activity
        // without showing anything.
        usageAccessPermissionLauncher.launch { granted ->
            if (granted) {
                initView()
            } else {
                finish()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is treated like back, and the superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun initView() {
        binding.apply {
            // With three pages and a limit of 3 on each side, every tab stays created once the
            // pager has laid them out.
            pager.offscreenPageLimit = 3
            pager.adapter = UsageTimeViewPagerAdapter(supportFragmentManager, lifecycle)
            // Tabs are labelled by position: 0 daily, 1 weekly, any other position monthly. attach
            // is called after the adapter is set, as TabLayoutMediator requires.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.setText(
                    when (position) {
                        0 -> R.string.str_daily
                        1 -> R.string.str_weekly
                        else -> R.string.str_monthly
                    }
                )
            }.attach()
        }
    }
}
