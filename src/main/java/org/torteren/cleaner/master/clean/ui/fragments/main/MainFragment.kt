/*
 * Drives the home screen: when the view is created it starts an endless two-ring pulse around the
 * clean button, shows used and total storage, subscribes to RAM usage and wires the tool buttons
 * to their activities, each logging an analytics event. On every resume it restores the clean
 * button after its tap animation. It also recolours the button, the pulse rings and the warning
 * dots by comparing the last clean, boost and battery times in preferences with the Intervals
 * thresholds. Every stored time is compared with System.currentTimeMillis, so all are treated as
 * epoch milliseconds.
 */
package org.torteren.cleaner.master.clean.ui.fragments.main

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.BatteryStateManager
import common.cleaner.api.utils.BytesFormatter
import common.cleaner.api.utils.Intervals
import common.cleaner.api.utils.RamStateManager
import common.cleaner.api.utils.stat.DiskStat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.AppManagerActivity
import org.torteren.cleaner.master.clean.ui.activities.BoostActivity
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.duplicates.DuplicateFilesScannerActivity
import org.torteren.cleaner.master.clean.ui.fragments.view_binding_inflaters.MainFragmentBindingInflater
import splitties.resources.colorSL
import splitties.resources.drawable
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(MainFragmentBindingInflater()) {

    @Inject
    lateinit var batteryStateManager: BatteryStateManager

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    @Inject
    lateinit var ramStateManager: RamStateManager

    /**
     * The button colour is re-evaluated on every resume, so it updates after returning from a
     * cleaning screen; the button comes back from its tap animation's faded, enlarged end.
     */
    override fun onResume() {
        super.onResume()
        useVB {
            cleanBtn.scaleX = 1f
            cleanBtn.scaleY = 1f
            cleanBtn.alpha = 1f
        }
        updateCleanBtnAppearance()
        updateWarningPointsVisibility()
    }

    private fun updateWarningPointsVisibility() = useVB {
        // A dot shows once its interval has passed. For example, a lastBatteryTime of 1000 and an
        // interval of 500 make it visible at any time after 1500. The next line uses isGone with
        // >=, which is the same threshold inverted, so the junk-clean dot also appears only
        // strictly after lastCleanTime + warnJunkClean.
        warningPointPS.isVisible = prefDefaultUtil.lastBatteryTime + Intervals.warnPowerSaver < System.currentTimeMillis()
        warningPointJC.isGone = prefDefaultUtil.lastCleanTime + Intervals.warnJunkClean >= System.currentTimeMillis()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animatePulse()
        calcStorage()
        calcMemory()
    }

    private fun pulseView(view: View, onEnd: () -> Unit = {}) {
        // The previous run left the ring enlarged and invisible, so these resets make each repeat
        // start from normal size and full opacity.
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        // Scale and fade both last 2500 ms, so the ring grows to 1.27 times its size as it becomes
        // fully transparent. onEnd is run from the fade's end action.
        view.animate().setInterpolator(LinearInterpolator()).setDuration(2500)
            .scaleX(1.27f)
            .scaleY(1.27f)
            .start()
        view.animate().setDuration(2500)
            .alpha(0f)
            .withEndAction {
                onEnd()
            }.start()
    }

    private fun animatePulse(): Job? = useVB {
        // The coroutine runs in the fragment's lifecycleScope, so a pending delay is cancelled
        // when the fragment is destroyed. The 1000 ms delay offsets the second ring from the first
        // while both 2500 ms animations overlap.
        lifecycleScope.launch(Dispatchers.Main) {
            pulseView(pulseLine1)
            delay(1000)
            // The second ring restarts the whole cycle when it fades out
            pulseView(pulseLine2) {
                animatePulse()
            }
        }

    }


    private fun updateCleanBtnAppearance() = useVB {
        // Red means strictly more than warnMainBtn ms have passed since lastCleanTime. Both
        // branches set the same four views, so the look switches fully in either direction.
        val shouldBeRed = prefDefaultUtil.lastCleanTime + Intervals.warnMainBtn < System.currentTimeMillis()
        if (shouldBeRed) {
            // context!! throws if the fragment has no context; this path is reached from onResume.
            val drawable = context!!.drawable(R.drawable.main_pulse_red)
            pulseLine1.foreground = drawable
            pulseLine2.foreground = drawable
            cleanBtn.backgroundTintList = context!!.colorSL(R.color.bg_main_btn_red)
            cleanBtnBg.setImageResource(R.drawable.main_btn_bad)
        } else {
            val drawable = context!!.drawable(R.drawable.main_pulse_green)
            pulseLine1.foreground = drawable
            pulseLine2.foreground = drawable
            cleanBtn.backgroundTintList = context!!.colorSL(R.color.bg_main_btn_green)
            cleanBtnBg.setImageResource(R.drawable.main_btn_good)
        }
    }


    private fun calcMemory() = useVB {
        // Observing with viewLifecycleOwner removes the subscription when the view is destroyed.
        // The percentage text is always updated but is shown only when more than warnPhoneBoost ms
        // have passed since lastBoostTime. That check reruns only when a new RAM value arrives.
        ramStateManager.ramUsageLiveData.observe(viewLifecycleOwner, Observer<Int> { usedPercent: Int ->
            memoryUsed.text = "$usedPercent%"
            val isRed = prefDefaultUtil.lastBoostTime + Intervals.warnPhoneBoost < System.currentTimeMillis()
            memoryUsed.isVisible = isRed
        })

        initCleanBtn()
        boost.setOnClickListener {
            Firebase.analytics.logEvent("click_home_phoneboost", null)
            startActivity(Intent(activity, BoostActivity::class.java))
        }
        junkClean.setOnClickListener {
            Firebase.analytics.logEvent("click_home_junkclean", null)
            startActivity(Intent(activity, CleanerActivity::class.java))
        }
        duplicateFiles.setOnClickListener {
            Firebase.analytics.logEvent("click_home_duplicatefiles", null)
            startActivity(Intent(activity, DuplicateFilesScannerActivity::class.java))
        }
        appManager.setOnClickListener {
            Firebase.analytics.logEvent("click_home_appmanager", null)
            startActivity(Intent(activity, AppManagerActivity::class.java))
        }
    }

    private fun initCleanBtn() = useVB {
        // Blocks repeated taps until the fade-out animation has finished
        var isClicked = false
        cleanBtn.setOnClickListener {
            if (isClicked) {
                return@setOnClickListener
            }
            Firebase.analytics.logEvent("click_home_clean", null)

            isClicked = true
            cleanBtn.clearAnimation()
            cleanBtn.scaleX = 1f
            cleanBtn.scaleY = 1f
            cleanBtn.alpha = 1f

            // The scale runs for 500 ms with deceleration and the fade for 450 ms. The fade's end
            // action clears isClicked, and the button stays faded until onResume restores it.
            cleanBtn.animate().scaleX(1.5f).scaleY(1.5f).setDuration(500).setInterpolator(DecelerateInterpolator())
                .start()
            cleanBtn.animate().alpha(0f).setDuration(450).withEndAction {
                isClicked = false
            }.start()
            // The screen opens 250 ms after the tap, so the launch does not wait for the 450 ms
            // fade to finish.
            cleanBtn.postDelayed({
                startActivity(Intent(activity, CleanerActivity::class.java))
            }, 250)
        }
    }


    private fun calcStorage() {
        val diskStat = DiskStat(requireContext())

        val usedStorageLabel = getString(R.string.used_storage)
        val textColor = ContextCompat.getColor(requireContext(), R.color.selected_text)
        // The text reads as the label, a space, the used size coloured with selected_text, " / ",
        // then the uncoloured total. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading into
        // the text appended after it.
        val storageText = SpannableStringBuilder(usedStorageLabel).append(' ')
            .append(
                BytesFormatter(diskStat.usedSpace).byteSize().format(),
                ForegroundColorSpan(textColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ).append(" / ")
            .append(
                BytesFormatter(diskStat.totalSpace).byteSize().format()
            )
        useVB {
            usedStorageText.text = storageText
        }
    }
}
