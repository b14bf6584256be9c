/*
 * Drives the app's start-up screens under Robolectric and checks where each launch leads. The
 * shared Screens rule starts an activity, and awaitStart returns the next intent the app started,
 * which a test then hands back to screens.start to walk the chain: splash, consent, first scan,
 * boost offer, main. Later launches branch on the stored consent flag and on SubscriptionProvider.
 * That provider keeps its purchase state in a singleton, so a test that changes it must put it
 * back before it ends.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.edit
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.AdTimes
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun firstLaunchGoesThroughConsentScanAndBoostOfferToMain() {
        val splash = screens.start(SplashActivity::class.java)
        val privacy = screens.awaitStart()!!
        assertEquals(PrivacyActivity::class.java.name, privacy.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("privacy_police_accepted", false))

        val consent = screens.start(PrivacyActivity::class.java, privacy)
        val start = consent.findViewById<View>(R.id.btnStart)
        // The start button stays disabled until the consent checkbox is ticked.
        assertFalse(start.isEnabled)
        consent.findViewById<CheckBox>(R.id.acceptCheckBox).isChecked = true
        assertTrue(start.isEnabled)
        start.performClick()
        // A double tap must open the scanner only once: after the first started intent is taken,
        // the queue is empty.
        start.performClick()
        val scan = shadowOf(app).nextStartedActivity
        assertEquals(FirstScannerActivity::class.java.name, scan.component!!.className)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        val memory = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 4,000,000,000 bytes in total with 1,000,000,000 free leaves 3,000,000,000 in use, which
        // the offer screen shows as 75%.
        shadowOf(memory).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4_000_000_000L
            availMem = 1_000_000_000L
        })
        screens.start(FirstScannerActivity::class.java, scan)
        // The scanner starts the boost offer by itself when it is done, so the test waits for the
        // next start instead of clicking anything.
        val offer = screens.awaitStart()!!
        assertEquals(BoostOfferActivity::class.java.name, offer.component!!.className)

        val offerScreen = screens.start(BoostOfferActivity::class.java, offer)
        assertEquals("75%", offerScreen.findViewById<TextView>(R.id.ramPercent).text.toString())
        offerScreen.findViewById<View>(R.id.skip).performClick()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Skipping the offer opens main marked as its first opening.
        assertTrue(main.getBooleanExtra("isFirstOpenMain", false))
    }

    @Test
    fun laterLaunchOfAnUnpaidUserShowsTheAppOpenAdThenMain() {
        // A stored consent flag makes this a later launch, so the consent screen is skipped.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putBoolean("privacy_police_accepted", true) }

        val splash = screens.start(SplashActivity::class.java)
        val main = screens.awaitStart()
        // A nonzero last app-open time shows that the app-open ad ran before main started.
        assertTrue(AdTimes.lastAppOpenTime > 0)
        assertNotNull(main)
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this one flag is set, whatever other
        // flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(splash.isFinishing)
        assertFalse(SubscriptionProvider.hasSubscription())
    }

    @Test
    fun laterLaunchOfASubscriberGoesStraightToMainWithoutAnAd() {
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit { putBoolean("privacy_police_accepted", true) }
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // An OK billing result with one prem1 purchase makes the user a subscriber.
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"productId":"prem1","purchaseToken":"t"}""", "")))
        // Zeroed here, so any ad shown by this launch would leave a nonzero time behind.
        AdTimes.lastAppOpenTime = 0L

        val splash = screens.start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, screens.awaitStart()!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(0L, AdTimes.lastAppOpenTime)
        // An empty purchase list clears the subscription again, because the provider's state
        // outlives this test.
        SubscriptionProvider.onPurchasesUpdated(ok, mutableListOf())
    }
}
