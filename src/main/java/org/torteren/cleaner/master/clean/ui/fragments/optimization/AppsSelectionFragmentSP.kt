/*
 * Lists the apps that AppsMaster reports in sensitivePermApps and shows how many there are.
 * Tapping a row opens AppPermissionsInfoActivity for that app's package.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View

import common.cleaner.api.AppsMaster

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.torteren.cleaner.master.clean.databinding.FragmentAppSelectionSpBinding
import org.torteren.cleaner.master.clean.ui.activities.AppPermissionsInfoActivity
import org.torteren.cleaner.master.clean.ui.adapter.AppsAdapterSP
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentAppSelectionSpInflater

@AndroidEntryPoint
class AppsSelectionFragmentSP : Hilt_AppsSelectionFragmentSP<FragmentAppSelectionSpBinding>(
    FragmentAppSelectionSpInflater()
) {

    @Inject
    lateinit var appsUtil: AppsMaster

    /**
     * The click callback passes only the tapped item's packageName. requireContext() runs when the
     * row is tapped, so the fragment must still be attached then.
     */
    val adapter = AppsAdapterSP {

        AppPermissionsInfoActivity.start(requireContext(), it.packageName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is read once each time the view is built. The same list feeds both the adapter
        // and the count label, so the two always agree.
        val data = appsUtil.sensitivePermApps
        adapter.setData(data)
        useVB {
            appsSize.text = data.size.toString()
            recycler.adapter = adapter
        }
    }
}
