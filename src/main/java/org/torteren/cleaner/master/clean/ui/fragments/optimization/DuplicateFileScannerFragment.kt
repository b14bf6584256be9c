/*
 * Runs a duplicate-file scan behind a looping scanner animation, then reports completion through a
 * fragment result. Both start when the view is created, and the animation reschedules itself after
 * each up-and-down pass. The scan lasts at least five seconds, changes the waiting text if it is
 * still running then, and posts "scan_finish" once the search ends.
 */
package org.torteren.cleaner.master.clean.ui.fragments.optimization

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import common.cleaner.api.DuplicateFileMaster
import common.cleaner.api.utils.PermissionUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.FragmentDuplicateFileScanningInflater

@AndroidEntryPoint
class DuplicateFileScannerFragment :
    Hilt_DuplicateFileScannerFragment(FragmentDuplicateFileScanningInflater()) {
    /**
     * Set once a scan begins, so later calls to the public scan method do not start a second
     * search in this fragment instance.
     */
    private var isScanStarted = false

    @Inject
    lateinit var duplicateFileMaster: DuplicateFileMaster

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateScanner()
        scan()
    }

    private fun animateScanner() {
        useVB {
            val boxHeight = fileBox.height.toFloat()
            // Box not laid out yet, try again shortly
            if (boxHeight == 0f) {
                // Retries every 50 ms until layout gives the box a height, because the travel
                // distance depends on it.
                fileBox.postDelayed({ animateScanner() }, 50)
                return@useVB
            }

            val density = requireContext().resources.displayMetrics.density

            // Converts 16 dp to pixels; for example, with density 2.75 and a 300 px box, the image
            // travels up to -344 px and back down to 44 px.
            val topMargin = 16 * density

            // Move up across the box
            scannerImg.animate()
                .setDuration(1_200)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .translationY(-boxHeight - topMargin)
                .withEndAction {
                    // Move back down
                    scannerImg.animate()
                        .setDuration(1_200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .translationY(topMargin)
                        .withEndAction {
                            // Repeat infinitely
                            animateScanner()
                        }
                        .start()
                }
                .start()
        }
    }

    fun scan() {
        lifecycleScope.launchWhenCreated {
            // Without all-file access nothing is sent and the flag stays false, so a later call
            // can retry.
            if (!PermissionUtil.isAllFilePermissionGranted(requireContext())) return@launchWhenCreated

            if (isScanStarted) return@launchWhenCreated

            isScanStarted = true

            // Search for duplicate files in a separate coroutine
            val fileScanJob = launch {
                duplicateFileMaster.findDuplicateFiles()
            }
            // Tell the user the scan may take a while if it runs long
            launch {
                delay(5_000L)
                useVB {
                    waitText.setText(R.string.msg_many_duplicate_files)
                }
            }
            // Keeps the scan screen up for at least five seconds even when the search ends sooner.
            delay(5_000L)

            // Wait for the scan to complete
            fileScanJob.join()
            setFragmentResult("scan_finish", bundleOf())
        }
    }
}
