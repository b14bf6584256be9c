package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.view.LayoutInflater
import android.view.ViewGroup
import common.cleaner.api.ui.CommonFragment
import org.torteren.cleaner.master.clean.databinding.FragmentDeepOverviewBinding

/**
 * Kept top-level because a superclass constructor argument cannot use members of the instance
 * being created.
 */
internal val deepOverviewBindingInflater =
    object : CommonFragment.ViewBindingInflater<FragmentDeepOverviewBinding> {
        override fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentDeepOverviewBinding = FragmentDeepOverviewBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
