/*
 * Runs an image scan once a "scan" fragment result arrives and all-files permission is granted,
 * then reports completion through a "scan_finish" fragment result. Two looping rotations play on
 * the scanner views from view creation until the fragment goes away. The path is: the result
 * listener calls scan(), which checks permission and then calls launchFilesScan(), which starts a
 * lifecycle-bound coroutine. The host activity is held between onAttach and onDetach so onResume
 * can recolor its theme.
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
import common.cleaner.api.ImageMaster
import common.cleaner.api.ui.CommonFragment
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.FragmentDeepScannerBinding
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorizeActivity
import splitties.resources.color

@AndroidEntryPoint
class ImageScanFragment :
    Hilt_ImageScanFragment(bindingInflater) {
    /**
     * Holds the host activity only while attached. onAttach casts the context, so a host that is
     * not a ThemeColorizeActivity throws ClassCastException.
     */
    private var themeColorize: ThemeColorizeActivity<*>? = null

    @Inject
    lateinit var imageMaster: ImageMaster

    override fun onAttach(context: Context) {
        super.onAttach(context)
        themeColorize = context as ThemeColorizeActivity<*>
    }

    /**
     * Applies the accent and white colors on every resume, including returns from other screens.
     */
    override fun onResume() {
        super.onResume()
        themeColorize?.setThemeColor(
            context!!.color(R.color.colorAccent),
            context!!.color(R.color.btn_white)
        )
    }

    override fun onDetach() {
        themeColorize = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateScanner()
        // The scan starts only when another component sets a "scan" fragment result. The key is
        // matched and the bundle is ignored.
        setFragmentResultListener("scan") { _, _ ->
            scan()
        }
    }

    private fun animateScanner() {
        useVB {
            // The pivot sits at half the width and 20% of the height of searchBox, so the box
            // swings around a point near its top rather than its center.
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.2f
            )
            rotateAnimation.duration = 2000
            rotateAnimation.repeatMode = Animation.RESTART
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            searchBox.startAnimation(rotateAnimation)

            // The icon counter-rotates about its center. Both animations loop forever at constant
            // speed, one turn per 2000 ms.
            val rotateAnimation2 = RotateAnimation(
                360f, 0f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation2.duration = 2000
            rotateAnimation2.repeatMode = Animation.RESTART
            rotateAnimation2.repeatCount = Animation.INFINITE
            rotateAnimation2.interpolator = LinearInterpolator()
            searchIc.startAnimation(rotateAnimation2)
        }
    }

    /**
     * scan() sets this right after launchFilesScan returns, before the coroutine finishes, so a
     * repeated "scan" result is ignored.
     */
    private var isScanStarted: Boolean = false

    private fun launchFilesScan() {
        if (isScanStarted) return
        lifecycleScope.launch {
            // The search runs as a child job alongside the delay, so completion takes max(5000 ms,
            // search time). A 2 s search reports at 5 s, and an 8 s search reports at 8 s.
            val scanJob = launch {
                imageMaster.findAll()
            }
            // Scan runs for at least 5 seconds
            delay(5000)
            scanJob.join()
            // The result has an empty bundle. Because the coroutine is tied to the fragment
            // lifecycle, nothing is sent if the fragment is destroyed first.
            setFragmentResult("scan_finish", bundleOf())
        }
    }

    fun scan() {
        // Without permission nothing runs and the flag stays false, so a later "scan" result can
        // try again.
        if (PermissionUtil.isAllFilePermissionGranted(requireContext())) {
            launchFilesScan()
            isScanStarted = true
        }
    }

}

/**
 * A file-level inflater is handed to the generated base constructor to create
 * FragmentDeepScannerBinding.
 */
private val bindingInflater = object : CommonFragment.ViewBindingInflater<FragmentDeepScannerBinding> {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentDeepScannerBinding.inflate(inflater, container, attachToParent)
}
