/*
 * Forwards each paid-event revenue report to Firebase Analytics as an ad_revenue event, tagged
 * with the unit id and mediation adapter class supplied at construction. Any exception while
 * building or logging that event is caught and reported as a separate error event instead.
 */
package org.torteren.cleaner.master.clean.admob

import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class PaidListener(
    private val unitId: String?,
    private val responseInfo: ResponseInfo?
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        try {
            // Converts micros to currency units, so 1,500,000 micros becomes 1.5.
            val value = adValue.valueMicros.toDouble() / 1000000
            val bundle = bundleOf(
                "value" to value,
                "currency" to adValue.currencyCode,
                "precision" to adValue.precisionType,
                "adunitid" to unitId,
                "network" to responseInfo?.mediationAdapterClassName
            )
            Firebase.analytics.logEvent("ad_revenue", bundle)
        } catch (e: Exception) {
            Log.e(TAG, "onPaidEvent: error send event; ex: $e")
            Firebase.analytics.logEvent(
                "ad_onPaidEvent_error",
                bundleOf("msg" to e.message)
            )
        }
    }

    companion object {
        private const val TAG = "PCL"
    }
}
