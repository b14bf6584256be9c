/*
 * Runs the boost screen: once the view is created, it starts a set of view animations, a
 * three-step background color blend pushed to the host activity, and a percent counter that runs
 * alongside the apps scan from AppsMaster. The clouds move once, while the rocket bob, fire pulse,
 * loader spin and the two pairs of flight lines each restart themselves from their own end
 * actions. The color steps are chained through end callbacks and reach the screen through the host
 * reference kept between onAttach and onDetach. When both the scan and the counter are done, the
 * fragment posts the scan_finish result.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.animation.addListener
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.AppsMaster
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentBoosterBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentBoosterInflater
import splitties.resources.color

@AndroidEntryPoint
class BoostFragment : Hilt_BoostFragment<FragmentBoosterBinding>(FragmentBoosterInflater()) {

    @Inject
    lateinit var appsMaster: AppsMaster

    /**
     * Host activity, set in onAttach and nulled in onDetach; every color frame reaches it through
     * a safe call.
     */
    private var themeColorize: ThemeColorizeActivity<*>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a ThemeColorizeActivity; with any other activity this cast throws
        // ClassCastException.
        themeColorize = context as ThemeColorizeActivity<*>
    }

    override fun onDetach() {
        // Cleared so that color updates still running after detach do nothing through the safe
        // call; the running step's end listener goes, so no further step of the chain starts.
        themeColorize = null
        colorAnimator?.removeAllListeners()
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimate()
    }

    /**
     * Blends background to background2, then to background3, then to background4, each step
     * started from the previous step's end callback; at 1400 ms a step the whole chain takes 4200
     * ms.
     */
    private fun startColorAnimate() {
        animateColor(
            color(R.color.boost_background),
            color(R.color.boost_background2)
        ) {
            animateColor(
                color(R.color.boost_background2),
                color(R.color.boost_background3)
            ) {
                animateColor(
                    color(R.color.boost_background3),
                    color(R.color.boost_background4)
                )
            }
        }
    }


    /**
     * Holds only the most recently started color step, so cancel and removeAllListeners elsewhere
     * reach just that one step.
     */
    private var colorAnimator: Animator? = null
    private fun animateColor(
        @ColorInt fromColor: Int,
        @ColorInt toColor: Int,
        end: () -> Unit = {},
    ) {
        // The fraction goes linearly from 0.01 to 1, so at 700 ms the color is close to an even
        // mix of fromColor and toColor.
        ValueAnimator.ofFloat(0.01f, 1f).apply {
            duration = 1400L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = (it.animatedValue as Float)
                val blendARGB = ColorUtils.blendARGB(fromColor, toColor, animatedValue)
                themeColorize?.setThemeColor(blendARGB, -1)
            }
            // startColorAnimate hangs its next step on this end event.
            addListener(onEnd = { end() })
            start()
            colorAnimator = this
        }
    }

    private fun initAnimate() {
        animateClouds()
        animateRocket()
        animateLoading()
        animateRocketFire()
        launchPercentUpdating()
        startColorAnimate()
        // The second pair of flight lines starts 500 ms after the first, so the two pairs stay out
        // of step by about that much.
        useVB { binding ->
            animateFlightSimulationLines()
            binding.root.postDelayed({ animateFlightSimulationLines2() }, 500L)
        }

    }

    private fun animateClouds() {
        useVB { binding ->
            binding.root.postDelayed({
                binding.clouds
                    .animate()
                    .translationY(binding.rocketBox.height.toFloat())
                    .setDuration(1500)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }, 50L)
        }
    }

    private fun animateFlightSimulationLines() {
        useVB { binding ->
            binding.line1.translationY = 0f
            binding.line3.translationY = 0f
            // Height is read in a posted block rather than right away, for the same reason as in
            // animateClouds.
            binding.root.post {
                val height = binding.rocketBox.height.toFloat()
                binding.line1.animate()
                    .translationY(height)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(900)
                    .withEndAction {
                        // line3 starts only when line1 arrives, and the recursive call then resets
                        // both; one cycle lasts 1800 ms plus the post.
                        binding.line3.animate()
                            .setInterpolator(LinearInterpolator())
                            .translationY(height)
                            .withEndAction { animateFlightSimulationLines() }
                            .setDuration(900)
                            .start()
                    }
                    .start()
            }
        }
    }

    /**
     * Same cycle as animateFlightSimulationLines, for line2 and line4.
     */
    private fun animateFlightSimulationLines2() {
        useVB { binding ->
            binding.line2.translationY = 0f
            binding.line4.translationY = 0f
            binding.root.post {
                val height = binding.rocketBox.height.toFloat()
                binding.line2.animate()
                    .translationY(height)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(900)
                    .withEndAction {
                        binding.line4.animate()
                            .setInterpolator(LinearInterpolator())
                            .translationY(height)
                            .withEndAction { animateFlightSimulationLines2() }
                            .setDuration(900)
                            .start()
                    }
                    .start()
            }
        }
    }

    private fun animateRocketFire() {
        // Stretches the flame to 115% height in 120 ms and back to 100% in 250 ms, a 370 ms pulse
        // repeated from its end action.
        useVB { binding ->
            binding.rocketFireImg.animate()
                .setDuration(120)
                .setInterpolator(LinearInterpolator())
                .scaleY(1.15f)
                .withEndAction {
                    binding.rocketFireImg.animate()
                        .setDuration(250)
                        .setInterpolator(LinearInterpolator())
                        .scaleY(1f)
                        .withEndAction { animateRocketFire() }
                        .start()
                }
                .start()
        }
    }

    /**
     * dy sets only the first leg; every repeat uses the default, so the rocket bobs between +10
     * and -10 px of translation, 500 ms each way.
     */
    private fun animateRocket(dy: Float = 10f) {
        useVB { binding ->
            binding.rocketBox.animate()
                .translationY(dy)
                .setDuration(500)
                .withEndAction {
                    binding.rocketBox.animate()
                        .translationY(-10f)
                        .setDuration(500)
                        .withEndAction { animateRocket() }
                        .start()
                }
                .start()
        }
    }

    private fun launchPercentUpdating() {
        useVB { binding ->
            lifecycleScope.launch {
                // The counter is a child of the outer coroutine, so cancelling lifecycleScope
                // stops it as well.
                val job = launch {
                    var progress = 0
                    repeat(101) {
                        // Text is set before the increment, so 101 updates show 0% through 100%;
                        // at 47 ms or more per step the count takes at least 4747 ms, longer than
                        // the 4200 ms color chain.
                        val txt = "$progress%"
                        binding.progress.setText(txt)
                        progress++
                        delay(47)
                    }
                }
                appsMaster.findLaunchedApps()
                // join makes the result wait for whichever finishes later: the scan or the counter
                // reaching 100%.
                job.join()
                colorAnimator?.cancel()
                // The bundle is empty, so the key alone signals completion.
                setFragmentResult("scan_finish", bundleOf())
            }
        }
    }

    private fun animateLoading() {
        useVB { binding ->
            binding.progressImg.animate()
                .setDuration(2000)
                .setInterpolator(LinearInterpolator())
                .rotationBy(360f)
                .withEndAction { animateLoading() }
                .start()
        }
    }

}
