/*
 * Supplies a ViewPager2 with three fixed pages, building a new fragment for a position each time
 * the pager asks for one.
 */
package org.torteren.cleaner.master.clean.ui.adapter.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.torteren.cleaner.master.clean.ui.fragments.main.MainFragment
import org.torteren.cleaner.master.clean.ui.fragments.main.ProfileFragment
import org.torteren.cleaner.master.clean.ui.fragments.main.ToolkitFragment

class MainAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle){

    /**
     * Must stay in step with the branches of createFragment: a count above 3 would add more
     * ProfileFragment pages, because the else branch catches every position past 1.
     */
    override fun getItemCount(): Int {
        return  3
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> {
                MainFragment()
            }

            1 -> {
                ToolkitFragment()
            }

            else -> {
                ProfileFragment()
            }
        }
    }
}
