/*
 * Holds at most one preloaded interstitial for the app and shows it when the shared timer allows.
 * loadAd starts a cascading load only when no ad is held and none is in flight, and isLoading
 * blocks duplicate requests until the load callback stores the result. show either displays the
 * held ad with revenue and full-screen callbacks attached, or runs closeBlock at once and requests
 * a new ad. Nothing loads or shows while a subscription is active.
 */
package org.torteren.cleaner.master.clean.admob

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.cascade.CascadingInterLoader
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@Singleton
class InterstitialAdManager @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {
    /**
     * The ready ad, which the full-screen callbacks reset to null once it has been used.
     */
    private var interstitial: InterstitialAd? = null

    private var isLoading = false

    fun loadAd() {
        if (SubscriptionProvider.hasSubscription()) return

        if (interstitial == null && !isLoading) {
            isLoading = true
            Log.d("PCL", "load start")
            startLoad()
        }
    }

    private fun startLoad() {
        val unitId = context.getString(R.string.adInter)

        CascadingInterLoader(context, listOf(unitId)).load {
            Log.d("PCL", "${this::class.simpleName}: interstitial ad loading ended")
            isLoading = false
            // isLoading is cleared before the result is stored, so if the stored value is null a
            // later loadAd call can start a new attempt.
            interstitial = it
        }
    }

    fun show(activity: Activity, closeBlock: () -> Unit) {
        val interstitial = interstitial
        if (interstitial != null
            && AdTimes.timeToInterstitial()
            && !SubscriptionProvider.hasSubscription()
        ) {
            // The display time is recorded before show is called, whether or not the ad then
            // manages to display.
            AdTimes.lastInterstitialTime = System.currentTimeMillis()
            this.interstitial?.onPaidEventListener = PaidListener(
                unitId = interstitial.adUnitId,
                responseInfo = interstitial.responseInfo
            )
            this.interstitial?.fullScreenContentCallback = FullscreenCallback(closeBlock)
            this.interstitial?.show(activity)
        } else {
            closeBlock()
            loadAd()
        }
    }

    /**
     * This is an inner class so its callbacks can clear the outer interstitial field and call
     * loadAd again.
     */
    inner class FullscreenCallback(
        private val closeBlock: () -> Unit
    ) : FullScreenContentCallback() {

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Firebase.analytics.logEvent("ad_show_inter", null)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Firebase.analytics.logEvent(
                "ad_show_inter_onAdFailedToShowFullScr",
                bundleOf("message" to adError.message)
            )
            // An ad that failed to show is dropped as a shown one is, and a fresh one is requested.
            closeBlock()
            interstitial = null
            loadAd()
        }

        override fun onAdDismissedFullScreenContent() {
            closeBlock()
            interstitial = null
            loadAd()
        }
    }
}
