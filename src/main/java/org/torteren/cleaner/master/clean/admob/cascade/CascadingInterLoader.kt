/*
 * Runs the same cascade for interstitial ads: each load pops the next unit id, a no-fill error
 * retries with the remaining ids, and the callback gets the first loaded ad or one null. Unlike
 * the app-open and native loaders, this one attaches no paid-event listener.
 */
package org.torteren.cleaner.master.clean.admob.cascade

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.LinkedList

class CascadingInterLoader(
    private val context: Context,
    unitIdList: Collection<String>
) : CascadingLoader<InterstitialAd>(LinkedList(unitIdList)) {

    init {
        // Rejects an empty list up front so that the first pop in load has an element.
        if (unitIdList.isEmpty()) throw NegativeArraySizeException("Unit id list must not be empty")
    }

    override fun load(loadCallback: (InterstitialAd?) -> Unit) {
        // Ids are consumed permanently, so a second load on the same instance picks up where the
        // last one stopped.
        val unitId = adUnitIdList.pop()
        InterstitialAd.load(context,
            unitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("PCL", "onAdFailedToLoad: ${adError.message}")
                    Firebase.analytics.logEvent(
                        "ad_show_inter_onAdFailedToLoad",
                        bundleOf("message" to adError.message)
                    )
                    if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                        Firebase.analytics.logEvent("ad_show_inter_error_no_fill", null)
                        // No fill: try the next unit id in the list
                        if (adUnitIdList.isNotEmpty()) {
                            // The recursion is bounded by the number of ids left, since each call
                            // pops one.
                            load(loadCallback)
                            return
                        }
                    }
                    loadCallback.invoke(null)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    Log.d("PCL", "onAdLoaded!")
                    loadCallback.invoke(interstitialAd)
                }
            }
        )

    }
}
