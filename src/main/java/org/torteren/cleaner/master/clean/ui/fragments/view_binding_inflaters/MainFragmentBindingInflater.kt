/*
 * Stateless adapter that lets CommonFragment build a FragmentMainBinding from a layout inflater,
 * optional parent and attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentMainBinding

class MainFragmentBindingInflater : CommonFragment.ViewBindingInflater<FragmentMainBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMainBinding {
        // Forwards the three arguments as given to the generated inflate.
        return FragmentMainBinding.inflate(inflater, container, attachToParent)
    }
}
