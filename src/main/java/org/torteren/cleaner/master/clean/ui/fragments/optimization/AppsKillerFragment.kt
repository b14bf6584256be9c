/*
 * Plays a closing animation over the launched apps that appsMaster reports, then sends an empty
 * "app_killed" fragment result. closeApps spins the loader once and shows up to five app icons one
 * after another. fadeIcon turns each alpha animation into a suspending call, so the loop waits for
 * every fade before moving on. CpuCoolerFragment reuses closeApps with its own caption and sends
 * the same result key.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.AppsMaster
import common.cleaner.api.classes.AppInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentPermissionsScanningBinding
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentPermissionsScanningInflater

@AndroidEntryPoint
class AppsKillerFragment :
    Hilt_AppsKillerFragment<FragmentPermissionsScanningBinding>(FragmentPermissionsScanningInflater()) {

    @Inject
    lateinit var appsMaster: AppsMaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useVB { binding ->
            binding.scanText.setText(R.string.closing_background_apps)
            // The coroutine belongs to the fragment's lifecycle, so destroying the fragment
            // cancels the animation wait and no result is sent.
            lifecycleScope.launch {
                binding.closeApps(appsMaster.launchedApps)
                // The host kills the background processes and opens the finish screen.
                setFragmentResult("app_killed", bundleOf())
            }
        }
    }
}

/**
 * Spins the loader and fades the icons of the first five apps in and out in turn, about 1.2 s each.
 * With no apps it returns at once.
 */
internal suspend fun FragmentPermissionsScanningBinding.closeApps(apps: List<AppInfo>) {
    // The spin is 5 turns over 10 000 ms, 2 s per turn; it is started and not awaited, so it keeps
    // running past the icon loop.
    progressImg.animate().setDuration(2_000L * 5).setInterpolator(LinearInterpolator())
        .rotationBy(360f * 5).start()
    // Apps past the fifth are skipped. For example, 8 apps give 5 rounds of 350 ms fade-in, 500 ms
    // hold and 350 ms fade-out, about 6 s, while the spin lasts 10 s.
    apps.take(5).forEach { appInfo ->
        appIconImg.setImageDrawable(appInfo.icon)
        fadeIcon(1f)
        delay(500)
        fadeIcon(0f)
    }
}

/**
 * The caller stays suspended until the animator's end action resumes it, so each fade takes its
 * full 350 ms before the next step.
 */
private suspend fun FragmentPermissionsScanningBinding.fadeIcon(alpha: Float) =
    suspendCoroutine<Unit> { continuation ->
        appIconImg.animate()
            .alpha(alpha)
            .setDuration(350)
            .withEndAction { continuation.resume(Unit) }
            .start()
    }
