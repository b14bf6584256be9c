@file:JvmName("ImageOverviewFragmentKt")

package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.view.LayoutInflater
import android.view.ViewGroup
import common.cleaner.api.ui.CommonFragment
import org.torteren.cleaner.master.clean.databinding.FragmentImageOverviewBinding

/**
 * Same file-private pattern. It inflates the image overview binding, passing the container and
 * attach flag through unchanged.
 */
private val bindingInflater = object : CommonFragment.ViewBindingInflater<FragmentImageOverviewBinding> {
    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentImageOverviewBinding {
        return FragmentImageOverviewBinding.inflate(inflater, container, attachToParent)
    }
}
