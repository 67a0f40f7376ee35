/*
 * Sets app-wide defaults before any screen opens: the companion's init block runs when the class
 * loads and gives every SmartRefreshLayout a default header and footer, and onCreate initialises
 * the ad SDK that AdSdk checks before loading ads.
 */
package com.rallalix.ucp

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class App : Application() {
    companion object {
        init {
            // SmartRefreshLayout fires its refresh and load-more listeners only with a header and footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> BallPulseFooter(context) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        TTAdSdk.init(this)
    }
}
