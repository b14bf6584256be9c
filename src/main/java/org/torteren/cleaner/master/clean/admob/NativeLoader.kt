/*
 * Loads a single native ad through the cascading loader and fills the bound template view with it.
 * Each arriving ad replaces the held one after the old one is destroyed, and destroy releases and
 * clears it. An ad that arrives once the lifecycle is DESTROYED is released without being shown,
 * and subscribers trigger no request.
 */
package org.torteren.cleaner.master.clean.admob

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import org.torteren.cleaner.master.clean.R
import org.torteren.cleaner.master.clean.admob.cascade.CascadingNativeLoader
import org.torteren.cleaner.master.clean.databinding.NativeAdsBinding
import org.torteren.cleaner.master.clean.utils.SubscriptionProvider

class NativeLoader(
    context: Activity,
    lifecycle: Lifecycle,
    nativeViewBinding: NativeAdsBinding? = null
) : AdsLoader<NativeAdsBinding>(context, lifecycle, nativeViewBinding) {
    private var nativeAd: NativeAd? = null

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun loadAd() {
        if (SubscriptionProvider.hasSubscription()) return

        val unitId = activity.getString(R.string.adNative)

        CascadingNativeLoader(activity, listOf(unitId))
            .load { nativeAd ->
                nativeAd ?: return@load

                this.nativeAd?.destroy()
                this.nativeAd = nativeAd

                // A callback arriving after the lifecycle is DESTROYED frees the new ad instead of
                // binding it to a dead view.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    destroy()
                    return@load
                }
                showNative()
            }
    }

    private fun showNative() {
        if (nativeAd == null) return
        val styles = NativeTemplateStyle.Builder().build()

        // Without a binding the ad is kept but not displayed.
        viewBinding?.run {
            adTemplate.visibility = View.VISIBLE
            adTemplate.setStyles(styles)
            adTemplate.setNativeAd(nativeAd)
        }
    }
}
