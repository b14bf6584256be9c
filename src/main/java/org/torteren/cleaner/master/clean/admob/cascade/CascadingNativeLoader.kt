/*
 * Loads one native ad whose video starts muted, moving through the unit ids in order on no-fill
 * errors. A fresh AdLoader is built for each id popped from the shared queue. Success arrives
 * through forNativeAd and failure through the AdListener. The callback gets the ad, or null when
 * the error is not no fill or no ids remain.
 */
package org.torteren.cleaner.master.clean.admob.cascade

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.LinkedList
import org.torteren.cleaner.master.clean.admob.PaidListener

class CascadingNativeLoader(
    private val context: Context,
    unitIdList: Collection<String>
) : CascadingLoader<NativeAd>(LinkedList(unitIdList)) {

    init {
        if (unitIdList.isEmpty()) throw NegativeArraySizeException("Unit id list must not be empty")
    }

    /**
     * Holds the builder, not the built options; load builds a new NativeAdOptions from it on each
     * attempt.
     */
    private val videoOptions = NativeAdOptions.Builder()
        .setVideoOptions(
            VideoOptions.Builder().setStartMuted(true).build()
        )

    override fun load(loadCallback: (ad: NativeAd?) -> Unit) {
        // Captured by the lambda below, so the paid listener is tagged with the id that actually
        // produced this ad.
        val unitId = adUnitIdList.pop()
        AdLoader.Builder(context, unitId)
            .withNativeAdOptions(videoOptions.build())
            .forNativeAd { nativeAd ->
                Log.d("PCL", "Native onAdLoaded")
                nativeAd.setOnPaidEventListener(
                    PaidListener(unitId = unitId, responseInfo = nativeAd.responseInfo)
                )
                loadCallback.invoke(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Firebase.analytics.logEvent(
                        "ad_native_onAdFailedToLoad",
                        bundleOf("message" to adError.message)
                    )
                    // For ids [a, b, c], no fill on a and b loads c; a no-fill on c then reports
                    // null to the caller.
                    if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                        Firebase.analytics.logEvent("ad_native_error_no_fill", null)
                        // No fill: try the next unit id in the list
                        if (adUnitIdList.isNotEmpty()) {
                            load(loadCallback)
                            return
                        }
                    }
                    loadCallback.invoke(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        // Logged as soon as the request is made, before either callback has run.
        Log.d("PCL", "native loadAd()")
    }
}
