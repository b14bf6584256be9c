/*
 * Starts a large-file scan as soon as the view is created and loops an up-and-down scanner
 * animation over the file box. Completion is reported as a "scan_finish" fragment result, no
 * sooner than 5 seconds after the scan began. The animation restarts itself from its own end
 * action. A flag and a permission check limit the scan to one run.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.LargeFileMaster
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentLargeFileScanningInflater

@AndroidEntryPoint
class LargeFileScannerFragment : Hilt_LargeFileScannerFragment(
    FragmentLargeFileScanningInflater()
) {

    @Inject
    lateinit var largeFileMaster: LargeFileMaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateScanner()
        scan()
    }

    private fun animateScanner() {
        useVB {
            val boxHeight = fileBox.height.toFloat()
            // Box not laid out yet; retry shortly
            if (boxHeight == 0F) {
                fileBox.postDelayed({
                    animateScanner()
                }, 50)
                return@useVB
            }
            // 16 dp is converted to pixels. At density 2 with a 300 px box, the image moves to
            // -332 px and then to +32 px, 1200 ms each way, and the cycle repeats.
            val margin = 16F * requireContext().resources.displayMetrics.density
            val translateFrom = -boxHeight - margin
            scannerImg.animate().setDuration(1200).setInterpolator(AccelerateDecelerateInterpolator()).translationY(translateFrom)
                .withEndAction {
                    scannerImg.animate().setDuration(1200).setInterpolator(AccelerateDecelerateInterpolator()).translationY(margin)
                        .withEndAction { animateScanner() }.start()
                }.start()
        }
    }

    private var isScanStarted: Boolean = false

    fun scan() {
        // The body runs once the lifecycle is at least CREATED. The flag is checked and set inside
        // the same coroutine.
        lifecycleScope.launchWhenCreated {
            // A missing permission leaves the flag false, so a later public call to scan() can
            // retry.
            if (!PermissionUtil.isAllFilePermissionGranted(requireContext())) return@launchWhenCreated
            if (isScanStarted) return@launchWhenCreated
            isScanStarted = true
            val start = System.currentTimeMillis()
            largeFileMaster.findLargeFiles()
            val end = System.currentTimeMillis()
            // Pads the wait up to 5 s. For example, a 1800 ms search is followed by a 3200 ms
            // delay, while a 6000 ms search gets no delay.
            val delta = end-start
            if (delta< 5000){
                delay(5000 - delta)
            }
            setFragmentResult("scan_finish", bundleOf())
        }
    }

}
