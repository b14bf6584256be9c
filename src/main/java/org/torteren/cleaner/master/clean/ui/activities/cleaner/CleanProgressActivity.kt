/*
 * Runs an animated cache-cleaning screen: it clears the cache through cleanMaster, then counts the
 * shown size down from the pre-clean total to zero, opens OptFinishedActivity and finishes. Two
 * lifecycleScope coroutines run side by side: one staggers the rotation, suction and fade-in of
 * four icons, the other does the clearing and the countdown. Colour and spinner animators run
 * alongside them, and setThemeColor repaints the screen on each colour frame. Back or up shows a
 * stop dialog, and its "scan_stop" fragment result finishes the activity.
 */
package org.torteren.cleaner.master.clean.ui.activities.cleaner

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.CleanMaster
import common.cleaner.api.utils.BytesFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.services.AppService
import org.torteren.cleaner.master.clean.databinding.ActivityCleanProgressBinding
import org.torteren.cleaner.master.clean.notification.tools.ToolState
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.activities.ThemeColorize
import org.torteren.cleaner.master.clean.ui.dialogs.ScanStopConfirmDialog
import org.torteren.cleaner.master.clean.utils.suspendAnimate
import splitties.resources.color

@AndroidEntryPoint
class CleanProgressActivity : Hilt_CleanProgressActivity(), ThemeColorize {
    @Inject
    lateinit var cleanMaster: CleanMaster

    @Inject
    lateinit var prefDefaultUtil: PrefDefault

    private val binding by lazy { ActivityCleanProgressBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window?.statusBarColor = color(R.color.colorAccent)
        Firebase.analytics.logEvent("start_cleanprocess", null)
        animateColor()
        animateLoading()
        // The animate helpers only post work and return at once, so all four rotations start
        // together and the delays alone set the spacing: fades start at 500, 800, 1100 and 1400
        // ms, and suctions at 1000, 1500, 2000 and 2500 ms.
        lifecycleScope.launch {
            animateRotation(binding.app1)
            animateRotation(binding.app2)
            animateRotation(binding.app3)
            animateRotation(binding.app4)
            //delay 500
            kotlinx.coroutines.delay(500)
            launch {
                kotlinx.coroutines.delay(500)
                animateSuction(binding.app1)
                kotlinx.coroutines.delay(500)
                animateSuction(binding.app2)
                kotlinx.coroutines.delay(500)
                animateSuction(binding.app3)
                kotlinx.coroutines.delay(500)
                animateSuction(binding.app4)
            }
            animateAlpha(binding.app1)
            kotlinx.coroutines.delay(300)
            animateAlpha(binding.app2)
            kotlinx.coroutines.delay(300)
            animateAlpha(binding.app3)
            kotlinx.coroutines.delay(300)
            animateAlpha(binding.app4)
        }
        //start clean cache
        val oldCacheSize = cleanMaster.totalCacheSize
        // The total is read before clearCache runs, so the countdown starts from the pre-clean
        // size.
        updateSize(oldCacheSize)
        lifecycleScope.launch {
            cleanMaster.clearCache()
            var count = 0
            // Runs from 1 to 0 over 4000 ms with acceleration, so the count falls slowly at first
            // and then faster.
            val cleanAnimate = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = appAnimateDuration + 1000
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    // Text is updated only on every third frame (count 0, 3, 6 and so on), which
                    // cuts down on formatting and redraws.
                    if (count++ % 3 == 0) {
                        // The fraction scales the starting size, so 1,000,000 bytes at 0.25 shows
                        // 250,000.
                        val rateSize = (oldCacheSize * it.animatedValue as Float).toLong()
                        updateSize(rateSize)
                    }
                }
            }
            suspendAnimate { cleanAnimate }
            // The throttled listener can skip the last frame, so zero is set explicitly once the
            // animation completes.
            updateSize(0)
            prefDefaultUtil.lastCleanTime = System.currentTimeMillis()
            startActivity(
                Intent(
                    this@CleanProgressActivity,
                    OptFinishedActivity::class.java
                ).apply {
                    // Passes on the incoming action and tells the next screen to hide the cleanBox
                    // view and which title to show.
                    action = intent.action
                    putIntegerArrayListExtra(
                        "hide_view_ids",
                        arrayListOf(R.id.cleanBox)
                    )
                    putExtra(
                        "title",
                        getString(R.string.cleaned)
                    )
                }
            )
            AppService.updateToolsNotification(
                this@CleanProgressActivity,
                ToolState.get(prefDefaultUtil)
            )
            finish()
        }

        // The listener is tied to this activity's lifecycle and fires when the stop dialog posts
        // its result.
        supportFragmentManager.setFragmentResultListener(
            "scan_stop",
            this
        ) { _, _ -> finish() }
    }

    private fun animateColor() {
        // Blends colorAccent into color_boost_end over 3400 ms, starting just above 0.
        ValueAnimator.ofFloat(0.01f, 1f).run {
            duration = appAnimateDuration + 400
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                val startColor = ColorUtils.blendARGB(
                    color(R.color.colorAccent),
                    color(R.color.color_boost_end),
                    value
                )
                setThemeColor(startColor, Color.WHITE)
            }
            start()
        }
    }

    /**
     * Posting waits until the view is attached, then spins it three full turns over 6000 ms.
     */
    private fun animateRotation(view: AppCompatImageView) = view.post {
        view.animate()
            .setDuration(appAnimateDuration + 3000)
            .setInterpolator(LinearInterpolator())
            .rotationBy(360f * 3)
            .start()
    }

    private fun animateAlpha(view: AppCompatImageView) = view.post {
        view.animate()
            .setDuration(2000)
            .alpha(1f)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    private fun animateSuction(view: AppCompatImageView) = view.post {
        // Converts 49 dp and 89 dp to pixels; at density 2 these are 98 and 178.
        val oldX = (49 * view.context.resources.displayMetrics.density).toInt()
        val oldY = (89 * view.context.resources.displayMetrics.density).toInt()
        // The pivot slides from -oldX to 0 while the view shifts left by the same amount; with
        // oldX 98, a value of 49 gives pivotX -49 and translationX -49.
        ValueAnimator.ofInt(oldX, 0).run {
            duration = appAnimateDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = (it.animatedValue as Int).toFloat()
                view.pivotX = -value
                view.translationX = -(oldX - value)
            }
            start()
        }
        // The vertical pivot moves from oldY down to the view's height, and translationY ends at
        // oldY minus that height.
        ValueAnimator.ofInt(oldY, view.height).run {
            duration = appAnimateDuration
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val value = (it.animatedValue as Int).toFloat()
                view.pivotY = value
                view.translationY = oldY - value
            }
            start()
        }
        // Scaling to zero over the same 3000 ms makes the icon shrink toward its moving pivot as
        // it travels.
        view.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(appAnimateDuration)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    /**
     * Posting to the view lets the animator listener and the coroutine both call this, and
     * BytesFormatter splits the bytes into the number and unit shown in two views.
     */
    private fun updateSize(size: Long) {
        binding.size.post {
            BytesFormatter(size)
                .byteSize(2)
                .run {
                    binding.size.text = this.size
                    binding.sizeValue.text = this.valueType
                }
        }
    }

    private fun animateLoading() {
        binding.progressImg.animate().apply {
            duration = appAnimateDuration + 5000
            rotationBy(360f * 10)
            // The end action restarts the spin, so it runs until the view's animation is
            // cancelled at destroy: 10 turns every 8000 ms.
            withEndAction { animateLoading() }
        }.start()
    }

    override fun onDestroy() {
        binding.progressImg.animate().cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is sent to onBackPressed, so it opens the stop dialog instead of leaving right away.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        ScanStopConfirmDialog.show(supportFragmentManager)
    }

    override fun setThemeColor(bgColor: Int, textColor: Int) {
        with(binding) {
            root.setBackgroundColor(bgColor)
            toolbar.setBackgroundColor(bgColor)
            toolbar.setTitleTextColor(textColor)
            // mutate gives this icon its own drawable state, so the tint does not reach other
            // users of the same drawable.
            toolbar.navigationIcon?.mutate()?.setTint(textColor)
            window?.statusBarColor = bgColor
        }
    }

    companion object {
        /**
         * Base duration in milliseconds; every other animation length is this value plus an
         * offset.
         */
        private const val appAnimateDuration = 3000L
    }
}
