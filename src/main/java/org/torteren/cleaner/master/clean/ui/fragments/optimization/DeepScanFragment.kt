/*
 * Shows an animated scanner screen and, when a "scan" fragment result arrives, searches files
 * through DeepMaster, shows each found path, and then posts "scan_finish". The scan starts only if
 * all-file permission is granted, and only once per fragment instance, because of isScanStarted.
 * The host activity must be a ThemeColorizeActivity, which is recoloured on every resume.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.DeepMaster
import common.cleaner.api.ui.CommonFragment
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentDeepScannerBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import splitties.resources.color

@AndroidEntryPoint
class DeepScanFragment : Hilt_DeepScanFragment(bindingInflater) {

    @Inject
    lateinit var deepMaster: DeepMaster

    private var themeColorize: ThemeColorizeActivity<*>? = null
    private var isScanStarted = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a ThemeColorizeActivity, so this fragment
        // can only be attached to such hosts.
        themeColorize = context as ThemeColorizeActivity<*>
    }

    override fun onResume() {
        super.onResume()
        themeColorize?.setThemeColor(
            context!!.color(R.color.colorAccent),
            context!!.color(R.color.btn_white)
        )
    }

    override fun onDetach() {
        // Dropping the activity reference keeps the detached fragment from holding on to the host.
        themeColorize = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateScanner()

        // The key and bundle are ignored. Every "scan" result calls scan(), and once a scan has
        // started, any later call is ignored.
        setFragmentResultListener("scan") { key, bundle ->
            scan()
        }
    }

    private fun animateScanner() {
        useVB {
            // The pivot sits at the horizontal centre and 20% down from the top, so the box swings
            // around a point near its top edge.
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.2f
            )

            rotateAnimation.duration = 2000
            rotateAnimation.repeatMode = Animation.RESTART
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()

            searchBox.startAnimation(rotateAnimation)

            // This turns the other way, around the icon's own centre.
            val rotateAnimation2 = RotateAnimation(
                360f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            rotateAnimation2.duration = 2000
            rotateAnimation2.repeatMode = Animation.RESTART
            rotateAnimation2.repeatCount = Animation.INFINITE
            rotateAnimation2.interpolator = LinearInterpolator()

            searchIc.startAnimation(rotateAnimation2)
        }
    }

    private fun launchFilesScan() {
        if (isScanStarted) {
            return
        }

        lifecycleScope.launch {
            // The search runs as a child job alongside the five-second delay, so the finish comes
            // after whichever takes longer. For example, a 2 s scan finishes at 5 s, and an 8 s
            // scan finishes at about 8 s.
            val job = launch {
                deepMaster.findAll { largeFile ->
                    withContext(Dispatchers.Main) {
                        useVB {
                            scanPath.text = largeFile.path()
                        }
                    }
                    // Each update pauses for about one frame, which paces the stream of paths.
                    delay(16L)
                }
            }
            // Keep the scanner screen visible for at least five seconds
            delay(5000)
            job.join()
            setFragmentResult("scan_finish", bundleOf())
        }
    }

    fun scan() {
        if (PermissionUtil.isAllFilePermissionGranted(requireContext())) {
            launchFilesScan()
            // The flag is set only when permission is granted, so a later "scan" result can still
            // start the search.
            isScanStarted = true
        }
    }
}

/**
 * This is declared at top level so it can be passed to the superclass constructor.
 */
private val bindingInflater = object :
    CommonFragment.ViewBindingInflater<FragmentDeepScannerBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDeepScannerBinding {
        return FragmentDeepScannerBinding.inflate(inflater, container, attachToParent)
    }
}
