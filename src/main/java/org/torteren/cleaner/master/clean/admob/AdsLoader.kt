/*
 * Base class that binds an ad's loading and teardown to a Lifecycle. Construction registers the
 * instance as an observer, and each lifecycle event is routed to a throttled load, the open
 * onResume/onPause hooks, or destroy. Subclasses implement loadAd and may override those hooks.
 * ON_CREATE also registers a local receiver for the "removeAds" action, which hides the bound view
 * and refreshes the options menu. ON_DESTROY unregisters that receiver, so the two must come as a
 * pair on the same instance.
 */
package org.torteren.cleaner.master.clean.admob

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

abstract class AdsLoader<VB : ViewBinding>(
    protected val activity: Activity,
    protected val lifecycle: Lifecycle,
    protected val viewBinding: VB? = null
) : LifecycleEventObserver {
    /**
     * Kept per instance and starting at 0, so the first request on a new loader always loads.
     */
    private var lastAdsShowTime: Long = 0L
    private val timeout = 30_000 // 30s

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Checked on every event. For subscribers the ad view is hidden and nothing else runs but
        // the ON_DESTROY release, so no receiver is registered and one registered before the
        // purchase goes.
        val hasSubscription = SubscriptionProvider.hasSubscription()

        if (hasSubscription && event != Lifecycle.Event.ON_DESTROY) {
            hideAdView()
            return
        }

        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                request()
                // Registered only on ON_CREATE for non-subscribers, which is the case the
                // ON_DESTROY unregister pairs with.
                localBroadcastManager.registerReceiver(
                    removeAdReceiver,
                    IntentFilter("removeAds")
                )
            }

            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
                localBroadcastManager.unregisterReceiver(removeAdReceiver)
            }

            else -> { /* do nothing */
            }
        }
    }

    abstract fun loadAd()

    /**
     * Loads only if more than 30 s have passed since this instance last loaded. For example, a
     * second request 10 s after the first is ignored.
     */
    private fun request() {
        val time = System.currentTimeMillis()
        if (time - lastAdsShowTime > timeout) {
            lastAdsShowTime = time
            loadAd()
        }
    }

    open fun destroy() {}

    open fun onResume() {}

    open fun onPause() {}

    /**
     * Does nothing when the loader was built without a view binding.
     */
    protected fun hideAdView() {
        viewBinding?.root?.visibility = View.GONE
    }

    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(activity) }
    private val removeAdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored. Any non-null intent with the "removeAds" action hides the
            // ad view.
            intent?.let {
                activity.invalidateOptionsMenu()
                hideAdView()
            }
        }
    }

    // Registered last so the receiver and broadcast manager exist if ON_CREATE is dispatched immediately.
    init {
        lifecycle.addObserver(this)
    }
}
