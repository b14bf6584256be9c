/*
 * Starts the app's services in a fixed order: RefStatSender, notification channels, subscriptions,
 * ads, two workers, three receivers and the widget refresh loop. An atomic flag lets only the
 * first init call do this. appCreated clears the flag, so the next init runs everything again.
 */
package org.torteren.cleaner.master.clean.utils

import android.content.Context
import com.google.android.gms.ads.MobileAds
import common.cleaner.api.utils.NotificationUtil
import common.cleaner.api.utils.RefStatSender
import java.util.concurrent.atomic.AtomicBoolean
import org.torteren.cleaner.master.clean.BuildConfig
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.bg.receivers.AppListenerReceiver
import org.torteren.cleaner.master.clean.bg.receivers.BatteryChargingReceiver
import org.torteren.cleaner.master.clean.bg.receivers.UserPresentReceiver
import org.torteren.cleaner.master.clean.bg.workers.OptimizationCheckWorker
import org.torteren.cleaner.master.clean.bg.workers.ToolsUpdateWorker
import org.torteren.cleaner.master.clean.ui.widgets.WidgetUpdater

object AppInitializer {
    private val isInitialized = AtomicBoolean(false)

    fun init(context: Context) {
        // compareAndSet flips false to true in one step, so two threads calling at once cannot
        // both pass.
        if (isInitialized.compareAndSet(false, true)) {
            RefStatSender(context).send(context.getString(R.string.aurl), BuildConfig.VERSION_NAME)
            NotificationUtil.createNotificationChannels(context)
            SubscriptionProvider.init()
            MobileAds.initialize(context)
            OptimizationCheckWorker.runAutoChecking(context)
            ToolsUpdateWorker.runAutoChecking(context)
            BatteryChargingReceiver.register(context)
            UserPresentReceiver.register(context)
            AppListenerReceiver.register(context)
            WidgetUpdater.startUpdating(context)
        }
    }

    fun appCreated() {
        // After this reset, WidgetUpdater still ignores a second start, because its own flag is
        // never cleared.
        isInitialized.set(false)
    }
}
