/*
 * Stateless adapter that lets CommonFragment build a FragmentToolkitBinding from a layout
 * inflater, optional parent and attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentToolkitBinding

class ToolkitFragmentBindingInflater : CommonFragment.ViewBindingInflater<FragmentToolkitBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentToolkitBinding {
        // All three arguments go unchanged to the generated binding's inflate.
        return FragmentToolkitBinding.inflate(inflater, container, attachToParent)
    }
}
