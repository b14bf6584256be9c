/*
 * Shows a battery scanning screen: two images spin endlessly while a label counts from 0% to 100%
 * and the injected AppsMaster looks for launched apps. When both the count and the lookup are
 * done, the fragment posts the "scan_finish" fragment result so that a listener can move on.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.AppsMaster
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.databinding.FragmentBatScannerBinding
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentBatScannerInflater

@AndroidEntryPoint
class BatteryScannerFragment : Hilt_BatteryScannerFragment<FragmentBatScannerBinding>(
    FragmentBatScannerInflater()
) {

    @Inject
    lateinit var appsMaster: AppsMaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animations start here, once the view exists, because each one works on views from the
        // binding.
        initAnimate()
    }


    // Starts both rotations and the percentage counter
    private fun initAnimate() {
        animateLoading()
        animateScanner()
        launchPercentUpdating()
    }

    // scan image is rotated 360 deg in 2 seconds, then restarts on each end
    private fun animateScanner() {
        useVB {
            scanImg.animate().setDuration(2000).setInterpolator(LinearInterpolator())
                .rotationBy(360F).withEndAction {
                    animateScanner()
                }.start()
        }
    }

    private fun launchPercentUpdating() {
        useVB {
            lifecycleScope.launch {
                // The counter is a child coroutine, so it runs alongside the lookup below. It
                // takes 101 steps of 70 ms each, about 7 seconds.
                val job = launch {
                    for (i in 0..100) {
                        progress.text = "$i%"
                        delay(70)
                    }
                }
                appsMaster.findLaunchedApps()

                // Waits for the counter, so the result never fires before 100% is shown, even if
                // the lookup returns early.
                job.join()
                setFragmentResult("scan_finish", bundleOf())
            }
        }
    }

    private fun animateLoading() {
        useVB {
            // rotationBy adds 360 to the current angle, so each restart keeps turning from where
            // the last one ended.
            progressImg.animate().setDuration(2000).setInterpolator(LinearInterpolator())
                .rotationBy(360F).withEndAction {
                    animateLoading()
                }.start()
        }
    }

}
