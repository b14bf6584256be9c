/*
 * Lists launched apps from AppsMaster in a selectable RecyclerView and lets the user continue with
 * the coolDown button, which sends an empty "scan_finish" fragment result to the parent. Both the
 * adapter's selection callback and the click listener check isDeletingBegin, which stops them from
 * changing the button's state once it is set.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import common.cleaner.api.AppsMaster
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.databinding.FragmentAppSelectionBinding
import org.torteren.cleaner.master.clean.ui.adapter.AppsAdapter
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentAppSelectionInflater

@AndroidEntryPoint
class AppsSelectionFragment :
    Hilt_AppsSelectionFragment<FragmentAppSelectionBinding>(FragmentAppSelectionInflater()) {

    @Inject
    lateinit var appsUtil: AppsMaster

    /**
     * Called with the current selection; it enables the button only while at least one app is
     * selected.
     */
    private val adapter = AppsAdapter { selectedApps ->
        useVB { vb ->
            if (isDeletingBegin) return@useVB
            vb.coolDown.isEnabled = selectedApps.isNotEmpty()
        }
    }

    var isDeletingBegin = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the same list whose size is shown as the app count below.
        adapter.setData(appsUtil.launchedApps)
        useVB { vb ->
            vb.appsSize.text = appsUtil.launchedApps.size.toString()
            vb.recycler.adapter = this@AppsSelectionFragment.adapter
            // When isDeletingBegin is set, the first click removes this listener, so later clicks
            // do nothing and no result is sent.
            vb.coolDown.setOnClickListener {
                if (isDeletingBegin) {
                    vb.coolDown.setOnClickListener(null)
                } else {
                    setFragmentResult("scan_finish", bundleOf())
                }
            }
        }
    }
}
