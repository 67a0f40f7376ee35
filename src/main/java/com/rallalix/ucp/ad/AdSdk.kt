package com.rallalix.ucp.ad

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Banners, interstitials and feed ads of the ad SDK; a false show asks for no ad. */
class AdSdk private constructor() {
    interface OnAdListInterface {
        fun onAd(list: MutableList<TTNativeExpressAd>)
    }

    companion object {
        private val instance = AdSdk()
        fun getInstance() = instance
    }

    // Ads are on once the app's start has initialised the ad SDK.
    fun isAdOpen(context: Context?) = TTAdSdk.isInitSuccess()

    fun showBanner(activity: Activity?, container: FrameLayout, show: Boolean) {
        if (!show || !isAdOpen(activity)) return
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(Loaded {
            container.removeAllViews()
            container.addView(it[0].expressAdView)
            it[0].render()
        })
    }

    // An activity that listens for ads itself (MainActivity) gets the loaded interstitial.
    fun showInterAd(activity: Activity?, show: Boolean) {
        if (!show || !isAdOpen(activity)) return
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(
            activity as? TTAdNative.NativeExpressAdListener ?: Loaded {
                it[0].render()
                it[0].showInteractionExpressAd(activity!!)
            })
    }

    // Three feed ads, rendered, for the news list.
    fun loadFeed(activity: Activity?, show: Boolean, listener: OnAdListInterface) {
        if (!show || !isAdOpen(activity)) return
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(3, Loaded {
            it.forEach { ad -> ad.render() }
            listener.onAd(it)
        })
    }

    private class Loaded(val onLoad: (MutableList<TTNativeExpressAd>) -> Unit) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {}

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            if (!ads.isNullOrEmpty()) onLoad(ads)
        }
    }
}
