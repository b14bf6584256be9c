/*
 * Entry screen that counts a launch, then routes the user once the first frame is about to draw.
 * That pre-draw callback runs initialisation, ad loading, config fetch and launch-source logging,
 * then waits one second. The first run goes to PrivacyActivity and subscribers go to MainActivity.
 * Everyone else gets an app-open ad whose callback opens MainActivity, or a poll that waits for
 * the ad while it is loading.
 */
package org.torteren.cleaner.master.clean.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.torteren.cleaner.master.clean.admob.AppOpenManager
import org.torteren.cleaner.master.clean.databinding.ActivitySplashBinding
import org.torteren.cleaner.master.clean.prefs.PrefDefault
import org.torteren.cleaner.master.clean.utils.AppInitializer
import org.torteren.cleaner.master.clean.utils.FireConfig
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var defaultUtil: PrefDefault

    private val preferences: SharedPreferences by lazy {
        getSharedPreferences("app_settings", MODE_PRIVATE)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Firebase.analytics.logEvent("start_splash", null)


        // Counted on every onCreate, so a recreated activity counts again.
        defaultUtil.appOpenCount = defaultUtil.appOpenCount + 1

        // Defer initialization and ad loading until the first frame is about to be drawn.
        OneShotPreDrawListener.add(binding.root) {
            // Runs once, because OneShotPreDrawListener removes itself after its first callback,
            // so later redraws do not reload the ad.
            AppInitializer.init(applicationContext)
            appOpenManager.loadAd()
            FireConfig.fetchConfig()
            logExtra()

            // Kick off the process of mocking progress.
            mockProgressAndShowAd()
        }
    }

    /**
     * Runs in lifecycleScope, so destroying the activity during the delay cancels all routing.
     */
    private fun mockProgressAndShowAd(): Job {
        val delayMillis = DEFAULT_TIMEOUT

        return lifecycleScope.launch {
            delay(delayMillis)

            // The flag is written before PrivacyActivity is shown, so this branch runs once per
            // fresh preference file.
            if (!preferences.getBoolean("privacy_police_accepted", false)) {
                preferences.edit { putBoolean("privacy_police_accepted", true) }
                val intent = Intent(this@SplashActivity, PrivacyActivity::class.java)
                startActivity(intent)
                finish()
                return@launch
            }

            if (SubscriptionProvider.hasSubscription()) {
                navigateToMain()
                return@launch
            }

            showAppOpen()
        }
    }

    /**
     * Shows the ad now, or polls and then calls itself again on the main thread once the ad
     * becomes available.
     */
    internal fun showAppOpen() {
        if (appOpenManager.isAvailable()) {
            // Lifecycle replays events up to the current state, so an already-started activity
            // gets onStart at once. From the background, showing waits until the activity is
            // started again.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    Thread.sleep(50L)
                    // Covers the splash window with white while the ad is shown.
                    window.decorView.foreground = ColorDrawable(Color.WHITE)

                    // The ad callback starts MainActivity and finishes the splash.
                    appOpenManager.showAd(this@SplashActivity) {
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        // Clear activities above MainActivity.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }
                    // Removing itself stops a later onStart from showing the ad again.
                    lifecycle.removeObserver(this)
                }
            })
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // count tracks seconds waited. It starts at 1 after the initial delay and reaches
                // 30 after 29 more, about 30 seconds in total.
                var count = 1
                // we add artificial count and delays here just to be sure no loops happen forever
                delay(1000)
                while (!appOpenManager.isAvailable() ) {
                    // If loading stopped without an ad, forcing count to the limit makes this pass
                    // navigate to main.
                    if (!appOpenManager.isLoadingProgress()) {
                        count = APP_OPEN_LOAD_TIME_SEC
                    }

                    if (count < APP_OPEN_LOAD_TIME_SEC){
                        count++
                        delay(1000)
                        continue
                    }
                    // Navigation touches the activity, so it leaves the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        navigateToMain()
                    }
                    return@launch

                }
                withContext(Dispatchers.Main) {
                    showAppOpen()
                }
            }
        }
    }

    internal fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 1_000L
        private const val APP_OPEN_LOAD_TIME_SEC = 30
    }

    private fun logExtra() {

        // Only these three "startFrom" values are logged; any other value, or none, logs nothing.
        when (intent.getStringExtra("startFrom")) {
            "optimize_charging" -> {
                Firebase.analytics.logEvent("app_open_power_connected", bundleOf(Pair("click", "power_connected")))
            }

            "serviceNotification" -> {
                Firebase.analytics.logEvent("app_open_service_notification", bundleOf(Pair("click", "service_notification")))
            }

            "alarmError" -> {
                Firebase.analytics.logEvent("app_open_alarm_error", bundleOf(Pair("click", "alarm_error")))
            }


        }
    }
}
