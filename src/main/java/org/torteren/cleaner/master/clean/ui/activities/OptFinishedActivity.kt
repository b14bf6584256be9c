/*
 * Shows a result screen after an optimization run. A progress bar fills, a check mask collapses,
 * and after a short pause the interstitial ad manager is called. Only inside the callback given to
 * that call are the title, RAM usage, tool buttons and hidden items set up from the intent extras.
 * Until the user rates or closes it, a rating box is shown, and a five-star rating starts the Play
 * in-app review flow. A native ad is loaded only when the remote config flag allows it.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.cleaner.api.AppsMaster
import common.cleaner.api.utils.stat.MemStat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.InterstitialAdManager
import org.torteren.cleaner.master.clean.admob.NativeLoader
import org.torteren.cleaner.master.clean.databinding.ActivityOptFinishedBinding
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.ui.activities.cleaner.CleanerActivity
import org.torteren.cleaner.master.clean.ui.activities.large_files.LargeFilesScannerActivity
import org.torteren.cleaner.master.clean.utils.FireConfig
import splitties.mainhandler.mainHandler
import splitties.resources.color

@AndroidEntryPoint
class OptFinishedActivity: Hilt_OptFinishedActivity() {

    /**
     * Lazily inflated so the animator's listeners, created with the activity, can refer to it; it
     * is first used by setContentView in onCreate.
     */
    private val binding by lazy { ActivityOptFinishedBinding.inflate(layoutInflater) }

    @Inject lateinit var appsUtil: AppsMaster

    @Inject lateinit var prefDefaultUtil: PrefDefault
    @Inject lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Built when the activity is constructed but started only in onCreate; drives the progress bar
     * from 0 to 100 over 1000 ms, accelerating so the bar fills slowly at first.
     */
    private val animator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1_000
        interpolator = AccelerateInterpolator()

        addUpdateListener { animation -> binding.progress.progress = animation.animatedValue as Int  }

        addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Setting the pivot to the right edge makes scaleX to 0 shrink the mask toward the
                // right, uncovering what lies beneath it from left to right.
                binding.checkInvMask.pivotX = binding.checkInvMask.width.toFloat()
                binding.checkInvMask.animate().setDuration(500).scaleX(0f).setInterpolator(LinearInterpolator()).withEndAction {
                    // The ad is requested 250 ms after the 500 ms mask animation ends, so the
                    // whole intro takes about 1.75 s before showInterAd runs.
                    binding.root.postDelayed({
                        showInterAd()
                    }, 250)
                }.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window?.statusBarColor = color(R.color.colorAccent)

        if (FireConfig.boolean(FireConfig.show_finish_ad_unit)) {
            NativeLoader(this, lifecycle, binding.nativeAd)
        }

        Firebase.analytics.logEvent("start_finish", null)

        binding.progress.visibility = View.VISIBLE
        animator.start()

        // The flag is set by rated(), so once the user closes or rates the box it stays hidden on
        // later visits.
        if (!prefDefaultUtil.isRatedFromFinished) {
            binding.rateBox.visibility = View.VISIBLE
            binding.closeRateItem.setOnClickListener {
                Firebase.analytics.logEvent("app_rate_finish_close", null)
                rated()
            }
            binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
                Firebase.analytics.logEvent("app_rate_finish_${rating.toInt()}", null)
                // Every rating value marks the box as done and removes it; only ratings of 5 go on
                // to the in-app review, after a 350 ms pause that lets the removal animation
                // start.
                rated()
                mainHandler.postDelayed({
                    if (rating >= 5) {
                        val manager = ReviewManagerFactory.create(this)
                        val flow = manager.requestReviewFlow()
                        flow.addOnCompleteListener {
                            if (it.isSuccessful) {
                                // A successful task with no ReviewInfo ends the flow without
                                // launching anything.
                                val reviewInfo = it.result ?: return@addOnCompleteListener
                                val launchFlow = manager.launchReviewFlow(this, reviewInfo)
                                launchFlow.addOnCompleteListener { rated() }
                            }
                        }
                    }
                }, 350)
            }
        }
    }

    private fun rated() {
        prefDefaultUtil.isRatedFromFinished = true
        // Assigning a LayoutTransition before removeView makes the container animate the rate box
        // out and slide the remaining items up.
        binding.optItemsContainer.layoutTransition = LayoutTransition()
        binding.optItemsContainer.removeView(binding.rateBox)
    }

    private fun setLaunchedAppsText(){
    }

    private fun setRamUsedText(){
        // For example, a used percentage of 63 gives "63%"; indexOf finds where that text first
        // appears in the formatted summary, and the red span covers exactly its length from there.
        val text = "${MemStat(this).usedPercent()}%"
        val finalString = getString(R.string.str_memory_used_summary, text)
        val spannable = SpannableString(finalString)
        val startIndex = finalString.indexOf(text)
        spannable.setSpan(ForegroundColorSpan(color(R.color.red_500)), startIndex, startIndex + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.memoryUsedTV.text = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow goes through onBackPressed, so openMainIfFromShortcut runs for
        // it the same way as for the system back action.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        openMainIfFromShortcut()
        super.onBackPressed()
    }

    private fun showInterAd() {
        // All result content and button handlers are set up only in this callback, so none of them
        // exist until the ad manager invokes it.
        interstitialAdManager.show(this) {
            binding.checkBackground.visibility = View.GONE
            binding.title.text = intent.getStringExtra("title")
            binding.subtitle.text = intent.getStringExtra("sub_title")

            setLaunchedAppsText()
            setRamUsedText()

            // Each tool button logs its own analytics event, opens the tool and finishes this
            // screen, so going back from the tool does not return here.
            binding.cleanBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_finished_clean", null)
                startActivity(Intent(this, CleanerActivity::class.java))
                finish()
            }

            binding.boostBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_finished_boost", null)
                startActivity(Intent(this, BoostActivity::class.java))
                finish()
            }

            binding.largeFileScanBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_finished_largefile", null)
                startActivity(Intent(this, LargeFilesScannerActivity::class.java))
                finish()
            }

            binding.appManagerBtn.setOnClickListener {
                Firebase.analytics.logEvent("click_finished_appmanager", null)
                startActivity(Intent(this, AppManagerActivity::class.java))
                finish()
            }

            val itemsContainer = binding.optItemsContainer
            // The caller lists the view ids to drop from the container; a missing extra skips this
            // step, and each removal is wrapped separately so a failing id does not stop the rest.
            intent.getIntegerArrayListExtra("hide_view_ids")?.forEach { viewId ->
                try {
                    itemsContainer.removeView(findViewById(viewId))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
