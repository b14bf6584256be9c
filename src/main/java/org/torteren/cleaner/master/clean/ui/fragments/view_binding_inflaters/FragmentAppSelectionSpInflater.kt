/*
 * Stateless adapter that lets CommonFragment build a FragmentAppSelectionSpBinding from a layout
 * inflater, an optional parent and an attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentAppSelectionSpBinding

class FragmentAppSelectionSpInflater : CommonFragment.ViewBindingInflater<FragmentAppSelectionSpBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppSelectionSpBinding {
        // Forwards all three arguments unchanged to the generated binding's inflate.
        return FragmentAppSelectionSpBinding.inflate(inflater, container, attachToParent)
    }
}
