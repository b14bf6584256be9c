/*
 * Keeps the state of the app's single subscription in step with Google Play Billing and stores
 * whether it is active in private preferences. init must run before the other calls, because it
 * builds the billing client they all use and starts the connection. Once setup succeeds, owned
 * subscriptions are queried and the flag is recomputed. Purchase updates go through the same
 * check, send a removeAds broadcast and acknowledge new purchases. getSubscriptions reports price
 * details to a listener, and startSubscription looks the product up again before launching the
 * purchase screen.
 */
package org.torteren.cleaner.master.clean.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import org.torteren.cleaner.master.clean.app
import org.torteren.cleaner.master.clean.ui.activities.premium.FetchListener
import org.torteren.cleaner.master.clean.ui.activities.premium.SubsData

object SubscriptionProvider : PurchasesUpdatedListener, BillingClientStateListener{


    /**
     * Holds the cached flag, so hasSubscription answers from disk without any billing call.
     */
    private val preferences: SharedPreferences by lazy { app.getSharedPreferences("subscription", Context.MODE_PRIVATE) }
    private const val HAS_SUBSCRIPTION = "has_subscription"
    private const val IS_APPROVED = "is_approved"
    /**
     * The only product id this code matches purchases against and queries details for.
     */
    private const val SUBSCRIPTION_ID = "prem1"

    /**
     * Set by init; any method that uses it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    fun init() {
        Log.d("PCL", "SubscriptionProvider Init")
        // The billing library requires enablePendingPurchases before build, and setListener routes
        // purchase updates to onPurchasesUpdated.
        playStoreBillingClient = BillingClient.newBuilder(app).enablePendingPurchases().setListener(this).build()
        connectToPlayBillingService()
    }

    /**
     * Returns the last stored result, which is false until a check has stored one.
     */
    fun hasSubscription() = preferences.getBoolean(HAS_SUBSCRIPTION, false)

    /**
     * Returns true when a connection attempt started and false when the client was already ready;
     * the outcome arrives in onBillingSetupFinished.
     */
    private fun connectToPlayBillingService(): Boolean {
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    /**
     * Only OK results are acted on; cancelled and failed flows leave the stored flag unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("PCL", "onPurchasesUpdated")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null list also leaves the flag unchanged.
                if (purchases==null) return
                var hasIt = false
                for (purchase in purchases) {
                    // Only a completed purchase of SUBSCRIPTION_ID counts, so a pending one leaves
                    // hasIt false.
                    if (purchase.skus.contains(SUBSCRIPTION_ID) &&
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        hasIt = true
                        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("removeAds"))
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()


                        // Acknowledgement is asynchronous, so its callback may run after the flag
                        // is written below; a failed acknowledgement then sets HAS_SUBSCRIPTION to
                        // false.
                        if (!purchase.isAcknowledged) {
                            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                                if (it.responseCode==BillingClient.BillingResponseCode.OK) {
                                    preferences.edit().putBoolean(IS_APPROVED, true).apply()
                                    Log.d("PCL", "acknowledgePurchase1 - true")
                                } else  {
                                    Log.d("PCL", "acknowledgePurchase1 - false")
                                    preferences.edit().putBoolean(HAS_SUBSCRIPTION, false).apply()
                                }
                            }
                        }

                    }

                }
                // This is written for every OK result that has a list, so an empty list stores
                // false.
                preferences.edit().putBoolean(HAS_SUBSCRIPTION, hasIt).apply()
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {

            }
            else -> {

            }
        }
    }



    /**
     * Only logs and does not reconnect.
     */
    override fun onBillingServiceDisconnected() {
        Log.d("PCL", "onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("PCL", "onBillingSetupFinished")
        val responseCode = billingResult.responseCode
        // Only a successful setup refreshes the flag; after a failed setup the stored value is
        // kept.
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            var hasIt = false
            // This form of queryPurchases is synchronous and returns the subscriptions the Play
            // Store has on record.
            val queryPurchases = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (queryPurchases.purchasesList!=null) {
                queryPurchases.purchasesList?.let {
                    for (purchase in it) {
                        Log.d("PCL", purchase.toString())
                        if (purchase.skus.contains(SUBSCRIPTION_ID) &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            hasIt = true
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            if (!purchase.isAcknowledged) {
                                playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                                    if (it.responseCode==BillingClient.BillingResponseCode.OK) {
                                        preferences.edit().putBoolean(IS_APPROVED, true).apply()
                                        Log.d("PCL", "acknowledgePurchase - true")
                                    } else  {
                                        Log.d("PCL", "acknowledgePurchase - false")
                                        Log.d("PCL", it.responseCode.toString())
                                        preferences.edit().putBoolean(HAS_SUBSCRIPTION, false).apply()
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // Stores false when the list is null or holds no purchased SUBSCRIPTION_ID.
            preferences.edit().putBoolean(HAS_SUBSCRIPTION, hasIt).apply()
        }
    }

    /**
     * Queries store details for SUBSCRIPTION_ID and passes the matches to listener.fetched; a
     * non-OK result calls listener.error instead.
     */
    fun getSubscriptions(listener: FetchListener) {
        val list = ArrayList<String>()
        list.add(SUBSCRIPTION_ID)

        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(list).build()

        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode==BillingClient.BillingResponseCode.OK) {
                val subList = ArrayList<SubsData.SubsYear>()

                // A null details list still calls fetched, with an empty list.
                skuDetailsList?.forEach {
                    val id = it.sku
                    if (id==SUBSCRIPTION_ID) {
                        val price = it.price
                        val cur = it.priceCurrencyCode
                        // price is the store's formatted price string and cur is its ISO 4217
                        // currency code.
                        subList.add(SubsData.SubsYear(id, price, cur))
                    }
                }

                listener.fetched(subList)
            } else {
                listener.error()
            }
        }
    }

    /**
     * Looks up the details for subsData.subsID, because a billing flow needs a SkuDetails object.
     * It then opens the Play purchase screen, and the result comes back through
     * onPurchasesUpdated.
     */
    fun startSubscription(activity: Activity, subsData: SubsData) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(arrayListOf(subsData.subsID))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode==BillingClient.BillingResponseCode.OK) {
                // A null or empty result starts no flow and reports nothing to the caller.
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    for (skuDetails in skuDetailsList) {
                        val flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()
                        playStoreBillingClient.launchBillingFlow(activity, flowParams)
                    }
                }

            } else {
                // A failed lookup is only logged.
                Log.d("PCL", "err")
            }
        }
    }
}
