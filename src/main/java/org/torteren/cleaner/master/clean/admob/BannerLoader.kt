/*
 * Creates an AdView banner for the bound layout and requests an Ad Manager ad for it. The size is
 * either an adaptive anchored size derived from the container width or a fixed medium rectangle.
 * The view is created lazily in loadAd and stored in banner, which onResume, onPause and destroy
 * forward to, so they do nothing before it exists. A successful load reveals the container and
 * badge, inserts the view and attaches a PaidListener carrying the unit id and response info.
 */
package org.torteren.cleaner.master.clean.admob

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.databinding.BannerAdsBinding

class BannerLoader(
    activity: AppCompatActivity,
    lifecycle: Lifecycle,
    bannerViewBinding: BannerAdsBinding,
    private val bannerSize: BannerSize
) : AdsLoader<BannerAdsBinding>(activity, lifecycle, bannerViewBinding) {

    /**
     * Null until the posted block in loadAd runs, and afterwards holds the most recently created
     * AdView.
     */
    private var banner: AdView? = null

    override fun onResume() {
        banner?.resume()
    }

    override fun onPause() {
        banner?.pause()
    }

    override fun destroy() {
        banner?.destroy()
    }

    override fun loadAd() {
        val unitId = activity.getString(R.string.adBanner)
        // post defers creation to the root view's queue, so bannerSize() reads the container width
        // when the block runs rather than at call time. If the binding or its root is null,
        // nothing is created or loaded.
        viewBinding?.root?.post {
            AdView(activity).apply {
                setAdSize(bannerSize())
                adUnitId = unitId
                banner = this
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        viewBinding!!.run {
                            bannerContainer.visibility = View.VISIBLE
                            adBadge.visibility = View.VISIBLE
                            // The banner is added to the container only after its first successful
                            // load, so a failed load leaves the container and badge hidden, and a
                            // refresh keeps the banner where it is.
                            if (banner!!.parent == null) bannerContainer.addView(banner)
                            // This is reassigned on every successful load, so revenue events carry
                            // the latest response info.
                            banner?.onPaidEventListener = PaidListener(unitId, banner!!.responseInfo)
                        }
                        Log.d(TAG, "Native onAdLoaded")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(TAG, "onAdFailedToLoad: error: $adError")
                    }
                }
            }
            banner?.loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    private fun bannerSize(): AdSize {
        return when (bannerSize) {
            BannerSize.ADAPTIVE -> {
                val displayMetrics = activity.resources.displayMetrics
                val density = displayMetrics.density

                // Converts pixels to dp. A 1080 px container at density 2.625 gives about 411.4,
                // truncated to 411, while an unmeasured or absent container gives 0.
                val adWidth = (viewBinding?.bannerContainer?.width ?: 0) / density
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth.toInt())
            }
            BannerSize.MEDIUM -> {
                AdSize.MEDIUM_RECTANGLE
            }
        }
    }

    enum class BannerSize {
        ADAPTIVE,
        MEDIUM
    }

    companion object {
        private const val TAG = "Banner loader"
    }
}
