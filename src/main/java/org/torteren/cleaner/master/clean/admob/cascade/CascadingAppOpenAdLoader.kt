/*
 * Loads one portrait app-open ad by trying ad unit ids in list order, moving to the next id only
 * when the previous request got no fill. Each call to load removes one id from the shared queue,
 * so a loader instance is used up as its ids run out. The caller's callback gets the first ad that
 * loads, or a single null once an error other than no fill occurs or no ids remain.
 */
package org.torteren.cleaner.master.clean.admob.cascade

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.LinkedList
import org.torteren.cleaner.master.clean.admob.PaidListener

class CascadingAppOpenAdLoader(
    private val context: Context,
    unitIdList: Collection<String>
) : CascadingLoader<AppOpenAd>(LinkedList(unitIdList)) {

    init {
        // Rejects an empty list at construction, so the first pop in load always has an element.
        if (unitIdList.isEmpty()) throw NegativeArraySizeException("Unit id list must not be empty")
    }

    override fun load(loadCallback: (ad: AppOpenAd?) -> Unit) {
        // pop removes the head for good, so a later load on the same instance continues with the
        // remaining ids instead of starting over.
        val unitId = adUnitIdList.pop()
        AppOpenAd.load(
            context,
            unitId,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("PCL", "AppOpen  onAdLoaded")
                    // The paid listener is attached before the callback runs, so the caller
                    // receives an ad already wired for paid events.
                    ad.onPaidEventListener =
                        PaidListener(unitId = ad.adUnitId, responseInfo = ad.responseInfo)
                    loadCallback.invoke(ad)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("PCL", "AppOpen onAdFailedToLoad: ${adError.message}")
                    Firebase.analytics.logEvent(
                        "ad_show_appopen_onAdFailedToLoad",
                        bundleOf("message" to adError.message)
                    )
                    // Example: with ids [a, b], a no-fill on a retries with b; a no-fill on b, or
                    // any other error on a, ends with null.
                    if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                        Firebase.analytics.logEvent("ad_show_appopen_error_no_fill", null)
                        // No fill: try the next unit id in the list
                        if (adUnitIdList.isNotEmpty()) {
                            load(loadCallback)
                            return
                        }
                    }
                    loadCallback.invoke(null)
                }
            })

    }
}
