/*
 * Opens the paywall from the main screen's premium button and runs both paywall versions without a
 * billing service. Each version must hide its spinner, toast the error, and leave the user unpaid
 * after continue is pressed.
 */
package org.torteren.cleaner.master.clean.ui.activities.premium

import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.ui.Screens
import org.torteren.cleaner.master.clean.ui.activities.MainActivity
import org.torteren.cleaner.master.clean.utils.AppInitializer
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@RunWith(RobolectricTestRunner::class)
class PayWallLauncherTest {

    @get:Rule
    val screens = Screens()

    private val app get() = screens.app

    @Test
    fun paywallWithoutBillingSaysSoAndLeavesTheUserUnpaid() {
        AppInitializer.init(app)
        screens.start(MainActivity::class.java).findViewById<View>(R.id.premium).performClick()
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(PayWallActivityV1::class.java.name, paywall.component!!.className)

        for (type in listOf(PayWallActivityV1::class.java, PayWallActivityV2::class.java)) {
            // The same intent is retargeted to each version, so both get exactly what main sent.
            val screen = screens.start(type, paywall.setClass(app, type))
            val progress = screen.findViewById<View>(R.id.progressBar)
            // Billing answers on another thread. While the spinner still shows, each of the 50
            // rounds sleeps 20 ms of real time and advances the looper by 100 ms. Once the spinner
            // is gone, the remaining rounds do nothing.
            repeat(50) {
                if (progress.visibility != View.GONE) {
                    Thread.sleep(20)
                    screens.pass(Duration.ofMillis(100))
                }
            }
            assertEquals(View.GONE, progress.visibility)
            assertEquals("Error fetching subscription info", ShadowToast.getTextOfLatestToast())
            screen.findViewById<View>(R.id.continueBtn).performClick()
            // Continuing without billing leaves no subscription behind.
            assertFalse(SubscriptionProvider.hasSubscription())
        }
    }
}
