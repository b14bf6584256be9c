/*
 * Stateless adapter that lets CommonFragment build a FragmentBoosterBinding from a layout
 * inflater, optional parent and attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentBoosterBinding

class FragmentBoosterInflater : CommonFragment.ViewBindingInflater<FragmentBoosterBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBoosterBinding {
        // Forwards the three arguments as given to the generated inflate.
        return FragmentBoosterBinding.inflate(inflater, container, attachToParent)
    }
}
