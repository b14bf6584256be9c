/*
 * Stateless adapter that lets CommonFragment build a FragmentDuplicateFileSelectBinding from a
 * layout inflater, an optional parent and an attach flag.
 */
package org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentDuplicateFileSelectBinding

class FragmentDuplicateFileSelectInflater : CommonFragment.ViewBindingInflater<FragmentDuplicateFileSelectBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDuplicateFileSelectBinding {
        // Forwards all three arguments unchanged to the generated binding's inflate.
        return FragmentDuplicateFileSelectBinding.inflate(inflater, container, attachToParent)
    }
}
