/*
 * Builds one AppsUsageTimeFragment page for each Period constant, in declaration order, so adding
 * a constant adds a page.
 */
package org.torteren.cleaner.master.clean.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.torteren.cleaner.master.clean.ui.fragments.optimization.AppsUsageTimeFragment

internal class UsageTimeViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val periods = AppsUsageTimeFragment.Period.values()

    override fun createFragment(position: Int): Fragment =
        AppsUsageTimeFragment().also {
            // The position indexes periods directly and stays in range because getItemCount
            // reports periods.size.
            it.period = periods[position]
        }

    override fun getItemCount(): Int = periods.size
}
