/*
 * Runs an animated scan screen. Two images spin endlessly while a coroutine asks AppsMaster for
 * sensitive-permission apps, then fades up to five of their icons in and out, one at a time, in
 * the same image view. Each fade is awaited by suspending the coroutine until the animator's end
 * action resumes it, so icons follow strictly in order. After the last icon, an empty fragment
 * result under RK_SENSITIVE_SCANNED signals the listening parent that the scan is over.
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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.torteren.cleaner.master.clean.databinding.FragmentPermissionsScanningBinding
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentPermissionsScanningInflater

@AndroidEntryPoint
class AppSensitivePermScanFragment :
    Hilt_AppSensitivePermScanFragment<FragmentPermissionsScanningBinding>(FragmentPermissionsScanningInflater()) {

    @Inject
    lateinit var appsMaster: AppsMaster

    companion object {
        /**
         * Result key whose bundle carries no data, only the signal that scanning finished.
         */
        const val RK_SENSITIVE_SCANNED = "sensitive_apps_scanned"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimate()
    }

    private fun initAnimate() {
        animateScanner()
        animateLoading()
        useVB { binding ->
            lifecycleScope.launch {
                // The app list is read only after this call returns.
                appsMaster.findSensitivePermApps()
                val sensitiveApps = appsMaster.sensitivePermApps
                // At most five icons are shown; with an empty list nothing is shown and the result
                // is sent at once.
                sensitiveApps.take(5).forEachIndexed { index, appInfo ->
                    binding.appIconImg.setImageDrawable(appInfo.icon)
                    suspendCoroutine<Unit> { continuation ->
                        binding.appIconImg.animate()
                            .alpha(1f)
                            .setDuration(350)
                            .withEndAction { continuation.resume(Unit) }
                            .start()
                    }
                    delay(500)
                    // The last icon shown, the fifth with more than five apps, stays.
                    if (index < minOf(sensitiveApps.size, 5) - 1) {
                        suspendCoroutine<Unit> { continuation ->
                            binding.appIconImg.animate()
                                .alpha(0f)
                                .setDuration(350)
                                .withEndAction { continuation.resume(Unit) }
                                .start()
                        }
                    }
                }
                setFragmentResult(RK_SENSITIVE_SCANNED, bundleOf())
            }
        }
    }

    /**
     * Each end action starts another 360-degree turn, so the image keeps spinning at one turn per
     * 2 seconds; the linear interpolator keeps the speed even across turns.
     */
    private fun animateScanner() {
        useVB { binding ->
            binding.scanImg.animate()
                .setDuration(2_000)
                .setInterpolator(LinearInterpolator())
                .rotationBy(360f)
                .withEndAction { animateScanner() }
                .start()
        }
    }

    private fun animateLoading() {
        useVB { binding ->
            binding.progressImg.animate()
                .setDuration(2_000)
                .setInterpolator(LinearInterpolator())
                .rotationBy(360f)
                .withEndAction { animateLoading() }
                .start()
        }
    }
}
