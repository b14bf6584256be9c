/*
 * Stateless adapter that lets CommonFragment build a FragmentAppSelectionBinding from a layout
 * inflater, optional parent and attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentAppSelectionBinding

class FragmentAppSelectionInflater : CommonFragment.ViewBindingInflater<FragmentAppSelectionBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppSelectionBinding {
        // All three arguments are forwarded unchanged to the generated binding's inflate.
        return FragmentAppSelectionBinding.inflate(inflater, container, attachToParent)
    }
}
