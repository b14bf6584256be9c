/*
 * Shows a cooling caption, then runs the same icon animation as AppsKillerFragment over
 * appsMaster's launched apps. It sends the same empty "app_killed" result when done, so a listener
 * on that key cannot tell the two screens apart.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.AppsMaster
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentPermissionsScanningBinding
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentPermissionsScanningInflater

@AndroidEntryPoint
class CpuCoolerFragment :
    Hilt_CpuCoolerFragment<FragmentPermissionsScanningBinding>(FragmentPermissionsScanningInflater()) {

    @Inject
    lateinit var appsMaster: AppsMaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useVB { binding ->
            binding.scanText.setText(R.string.cooling_cpu)
            // Tied to the fragment's lifecycleScope, so destruction mid-animation cancels the
            // coroutine before the result is set.
            lifecycleScope.launch {
                // The apps heating the CPU are the launched ones the scanner found.
                binding.closeApps(appsMaster.launchedApps)
                // Reached only after closeApps returns, which happens at once when there are no
                // launched apps.
                setFragmentResult("app_killed", bundleOf())
            }
        }
    }
}
