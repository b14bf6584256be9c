/*
 * Stateless adapter that lets CommonFragment build a FragmentDuplicateFileScanningBinding from a
 * layout inflater, an optional parent and an attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentDuplicateFileScanningBinding

class FragmentDuplicateFileScanningInflater : CommonFragment.ViewBindingInflater<FragmentDuplicateFileScanningBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDuplicateFileScanningBinding {
        // Forwards all three arguments unchanged to the generated binding's inflate.
        return FragmentDuplicateFileScanningBinding.inflate(inflater, container, attachToParent)
    }
}
