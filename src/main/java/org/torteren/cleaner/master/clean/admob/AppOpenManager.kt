/*
 * Keeps one app-open ad cached for the whole process and shows it over the current activity.
 * loadAd fetches through CascadingAppOpenAdLoader unless a load is already running, a fresh ad is
 * cached or the user is subscribed. A loaded ad counts as usable for four hours. showAd attaches a
 * full-screen callback: on dismissal or failure it calls the caller's callback, drops the cached
 * ad and starts the next load; on display it records the time in AdTimes. Activity lifecycle
 * callbacks registered at construction keep currentActivity pointing at the latest started or
 * resumed activity.
 */
package org.torteren.cleaner.master.clean.admob

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import common.cleaner.api.utils.callback.DefaultActivityLifecycleCallbacks

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import org.torteren.cleaner.master.clean.App
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.cascade.CascadingAppOpenAdLoader
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@Singleton
class AppOpenManager @Inject constructor(@ApplicationContext context: Context) {

    /**
     * True from the moment the ad shows until it is dismissed. isAvailable refuses to offer an ad
     * while this is set.
     */
    var isShowingAd = false
    private val app: App = context as App
    private var appOpenAd: AppOpenAd? = null

    /**
     * Wall-clock milliseconds of the last completed load. The four-hour freshness check measures
     * from this value.
     */
    private var loadTime: Long = 0
    /**
     * Set before a load starts and cleared only inside the load callback, so calls to loadAd in
     * between return early.
     */
    private var isLoadingAd = false

    /**
     * Holds the latest started or resumed activity, cleared when that activity is destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(object : DefaultActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only when the destroyed activity is the tracked one, so
                // destroying an older activity keeps a newer reference.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    fun isLoadingProgress(): Boolean = isLoadingAd

    /**
     * When an ad is available, this needs currentActivity to be non-null, or the !! throws.
     */
    private fun requireShowOpenAd() {
        if (isAvailable()) {
            showAd(currentActivity!!)
        } else {
            loadAd()
        }
    }

    fun showAd(activity: Activity, dismissCallback: () -> Unit = {}) {
        // With no cached ad, or with a subscription, the callback runs at once and nothing shows,
        // so callers can always continue from dismissCallback.
        val ad = appOpenAd ?: return dismissCallback()
        val hasSubscription = SubscriptionProvider.hasSubscription()
        if (hasSubscription) return dismissCallback()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissCallback.invoke()
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false
                // The reload can start here because clearing appOpenAd makes isAdAvailable false,
                // which lets loadAd past its guard.
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val params = bundleOf("message" to adError.message)
                Firebase.analytics.logEvent("ad_show_appopen_onAdFailedToShowFullScr", params)
                dismissCallback()
                // An ad that failed to show is dropped as a shown one is, and the next one loads.
                appOpenAd = null
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {
                AdTimes.lastAppOpenTime = Date().time
                isShowingAd = true
                Firebase.analytics.logEvent("ad_show_appopen", null)
            }
        }
        ad.show(activity)
    }

    /**
     * Also false while an ad is on screen, which stops a second app-open ad from being offered
     * over the first.
     */
    fun isAvailable() = !isShowingAd && isAdAvailable() && !SubscriptionProvider.hasSubscription()

    fun loadAd() {
        val context = app.applicationContext
        val hasSubscription = SubscriptionProvider.hasSubscription()
        // Returns without loading if a load is running, a fresh ad is cached or the user is
        // subscribed. A stale ad older than four hours does not block a new load.
        if (isLoadingAd || isAdAvailable() || hasSubscription) return
        isLoadingAd = true

        val adUnits = listOf(
            context.getString(R.string.adOpenApp)
        )

        CascadingAppOpenAdLoader(context, adUnits)
            .load {
                appOpenAd = it
                isLoadingAd = false
                loadTime = Date().time
            }
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, with numHours 4 and an ad loaded 3 hours ago: 10,800,000 < 14,400,000, so
        // the ad is still fresh.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(): Boolean {
        // Both conditions are needed: an ad is usable only if it exists and was loaded less than
        // four hours ago.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }
}
