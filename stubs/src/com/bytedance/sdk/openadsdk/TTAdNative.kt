/*
 * Stand-in for the ad SDK's loader, which no registry serves: banner, interaction and feed loads
 * hand placeholder ads to the listener at once, or an error before the SDK is initialised.
 */
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdNative(private val context: Context) {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String?)
        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?)
    }

    fun loadBannerExpressAd(listener: NativeExpressAdListener) = loadNativeExpressAd(1, listener)

    fun loadInteractionExpressAd(listener: NativeExpressAdListener) = loadNativeExpressAd(1, listener)

    fun loadNativeExpressAd(count: Int, listener: NativeExpressAdListener) {
        if (!TTAdSdk.isInitSuccess()) listener.onError(-1, "not initialised")
        else listener.onNativeExpressAdLoad(MutableList<TTNativeExpressAd>(count) { PlaceholderAd(context) })
    }
}
