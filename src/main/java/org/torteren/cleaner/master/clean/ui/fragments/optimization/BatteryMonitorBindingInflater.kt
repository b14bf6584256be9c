/*
 * Lets BatteryMonitorFragment inflate its FragmentBatteryMonitorBinding layout. The inflater, the
 * optional container and the attach flag are passed unchanged to the binding's inflate method.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.view.LayoutInflater
import android.view.ViewGroup

import common.cleaner.api.ui.CommonFragment

import org.torteren.cleaner.master.clean.databinding.FragmentBatteryMonitorBinding

class BatteryMonitorBindingInflater : CommonFragment.ViewBindingInflater<FragmentBatteryMonitorBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBatteryMonitorBinding {
        return FragmentBatteryMonitorBinding.inflate(inflater, container, attachToParent)
    }
}
