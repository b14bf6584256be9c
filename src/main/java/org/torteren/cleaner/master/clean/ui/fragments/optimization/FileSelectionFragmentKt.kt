@file:JvmName("FileSelectionFragmentKt")

package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.view.LayoutInflater
import android.view.ViewGroup
import common.cleaner.api.ui.CommonFragment
import org.torteren.cleaner.master.clean.databinding.FragmentLargeFileSelectBinding

/**
 * Private to this file, so other files in the package can declare their own bindingInflater
 * without a name clash.
 */
private val bindingInflater = object : CommonFragment.ViewBindingInflater<FragmentLargeFileSelectBinding> {
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentLargeFileSelectBinding {
        return FragmentLargeFileSelectBinding.inflate(inflater, container, attachToParent)
    }
}
