/*
 * Drives the ad managers under Robolectric: the app-open ad on the splash screen, the 30-second
 * cap on interstitials, dropping and reloading an ad that fails to show, and the native ad on the
 * finished screen going away after a purchase. The Screens rule starts activities and lets time
 * pass; idle runs what is queued on the main looper, which is where these tests see ad loads and
 * closes complete. AdTimes and SubscriptionProvider hold state that outlives a test, so each test
 * resets or restores it.
 */
package org.torteren.cleaner.master.clean.admob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.activities.MainActivity
import org.torteren.cleaner.master.clean.ui.activities.OptFinishedActivity
import org.torteren.cleaner.master.clean.ui.activities.SplashActivity
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val screens = Screens()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // AdTimes keeps the last show times across tests; zero means nothing was shown recently,
        // so no cap blocks the first show.
        AdTimes.lastAppOpenTime = 0L
        AdTimes.lastInterstitialTime = 0L
    }

    @Test
    fun splashShowsTheAppOpenAdThenGoesOnToMain() {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putBoolean("privacy_police_accepted", true) }
        val splash = screens.start(SplashActivity::class.java)
        screens.pass(Duration.ofSeconds(3))

        // Billing is unavailable here, so the app stays unpaid and gets its ad.
        assertFalse(SubscriptionProvider.hasSubscription())
        // A show stamps lastAppOpenTime, so a time above zero means the ad was shown.
        assertTrue(AdTimes.lastAppOpenTime > 0)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun interstitialShowsAtMostOnceEveryThirtySeconds() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val ads = InterstitialAdManager(app)
        var goneOn = 0
        // Nothing loaded yet: the caller goes on at once and a load starts.
        ads.show(activity) { goneOn++ }
        assertEquals(1, goneOn)
        // Lets the load started by the first call complete.
        idle(Duration.ZERO)

        // Loaded: the caller goes on only when the ad closes.
        ads.show(activity) { goneOn++ }
        assertEquals(1, goneOn)
        idle(Duration.ZERO)
        assertEquals(2, goneOn)
        val shownAt = AdTimes.lastInterstitialTime
        assertTrue(shownAt > 0)

        // The next ad is loaded, but the last one was under 30 s ago.
        ads.show(activity) { goneOn++ }
        assertEquals(3, goneOn)
        assertEquals(shownAt, AdTimes.lastInterstitialTime)

        // The last show is now 30,001 ms back, just over the 30,000 ms cap, so this call shows the
        // loaded ad.
        AdTimes.lastInterstitialTime = shownAt - 30_001
        ads.show(activity) { goneOn++ }
        assertEquals(3, goneOn)
        idle(Duration.ZERO)
        assertEquals(4, goneOn)
    }

    @Test
    fun anAdThatFailsToShowIsDroppedAndAnotherLoaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val refused = AdError(3, "The ad can not be shown when app is not in foreground.")
        val appOpen = AppOpenManager(app)
        val ads = InterstitialAdManager(app)
        appOpen.loadAd()
        ads.loadAd()
        idle(Duration.ZERO)
        // The loaded ads sit in private fields, read by reflection so their callbacks can be fired
        // by hand.
        val openAd = ReflectionHelpers.getField<AppOpenAd>(appOpen, "appOpenAd")
        val interstitial = ReflectionHelpers.getField<InterstitialAd>(ads, "interstitial")

        var goneOn = 0
        appOpen.showAd(activity) { goneOn++ }
        // A failed show still lets the caller go on, and the app-open manager starts loading a
        // replacement.
        openAd.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(refused)
        assertEquals(1, goneOn)
        assertTrue(appOpen.isLoadingProgress())

        ads.show(activity) { goneOn++ }
        interstitial.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(refused)
        assertEquals(2, goneOn)
        // Nothing is held now: the caller goes on at once while the next ad loads.
        AdTimes.lastInterstitialTime = 0L
        ads.show(activity) { goneOn++ }
        assertEquals(3, goneOn)
    }

    @Test
    fun finishedScreenShowsTheNativeAdUntilAdsAreRemoved() {
        // LocalBroadcastManager's private action table, read so the removeAds receivers can be
        // counted before and after the screen.
        val receivers = ReflectionHelpers.getField<Map<String, List<*>>>(LocalBroadcastManager.getInstance(app), "mActions")
        val removeAdsReceivers = receivers["removeAds"]?.size ?: 0
        val intent = Intent(app, OptFinishedActivity::class.java).putExtra("title", "All clean")
        val finished = screens.start(OptFinishedActivity::class.java, intent)
        screens.pass(Duration.ofSeconds(3))

        val template = finished.findViewById<TemplateView>(R.id.ad_template)
        // The template's private nativeAd field is non-null once an ad has been loaded into it.
        assertNotNull(TemplateView::class.java.getDeclaredField("nativeAd").apply { isAccessible = true }.get(template))
        // The interstitial came and went before the result was filled in.
        assertEquals("All clean", finished.findViewById<TextView>(R.id.title).text.toString())

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // An OK update holding an acknowledged purchase makes the app paid, which the open screen
        // answers by hiding its native ad.
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"productId":"prem1","purchaseToken":"t","acknowledged":true}""", "")))
        try {
            idle(Duration.ZERO)
            assertEquals(View.GONE, finished.findViewById<View>(R.id.nativeAd).visibility)

            // Closing the screen after the purchase still lets its ad loader go.
            screens.controller(finished).close()
            // Back to the count from before the screen opened: the screen's removeAds receiver is
            // unregistered when it closes.
            assertEquals(removeAdsReceivers, receivers["removeAds"]?.size ?: 0)
        } finally {
            // Clears the purchase again so later tests run unpaid.
            SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf())
        }
    }

    /**
     * Runs main-looper tasks due within this duration; Duration.ZERO runs only those already due.
     */
    private fun idle(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }
}
