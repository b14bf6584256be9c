/*
 * Stateless adapter that lets CommonFragment build a FragmentUsageTimeBinding from a layout
 * inflater, optional parent and attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentUsageTimeBinding

class FragmentUsageTimeInflater : CommonFragment.ViewBindingInflater<FragmentUsageTimeBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUsageTimeBinding {
        // All three arguments go unchanged to the generated binding's inflate.
        return FragmentUsageTimeBinding.inflate(inflater, container, attachToParent)
    }
}
