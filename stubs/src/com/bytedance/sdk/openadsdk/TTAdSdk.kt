/*
 * Stand-in for the ad SDK, which no registry serves: initialisation and an ad manager that creates
 * a TTAdNative. Its ads are placeholders (see TTNativeExpressAd).
 */
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var initialised = false

    fun init(context: Context) {
        initialised = true
    }

    fun isInitSuccess() = initialised

    fun getAdManager() = TTAdManager()
}

class TTAdManager {
    fun createAdNative(context: Context?) = TTAdNative(context!!)
}
