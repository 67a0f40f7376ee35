/*
 * Stand-in for the ad SDK's express ad, which no registry serves: a plain view saying 广告 that
 * renders at once and shows in a dialog as an interstitial.
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

interface TTNativeExpressAd {
    interface AdInteractionListener {
        fun onAdClicked(view: View, type: Int)
        fun onAdShow(view: View, type: Int)
        fun onRenderSuccess(view: View, width: Float, height: Float)
        fun onRenderFail(view: View, msg: String, code: Int)
        fun onAdDismiss()
    }

    val expressAdView: View
    fun setExpressInteractionListener(listener: AdInteractionListener)
    fun render()
    fun showInteractionExpressAd(activity: Activity)
}

internal class PlaceholderAd(context: Context) : TTNativeExpressAd {
    override val expressAdView: View = TextView(context).apply {
        text = "广告"
        gravity = Gravity.CENTER
        minHeight = 80
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.rgb(255, 224, 130))
    }
    private var listener: TTNativeExpressAd.AdInteractionListener? = null

    override fun setExpressInteractionListener(listener: TTNativeExpressAd.AdInteractionListener) {
        this.listener = listener
    }

    override fun render() {
        // Reports success at once, always with a fixed 320 by 60 size; the SDK renders
        // asynchronously and reports the rendered size.
        listener?.onRenderSuccess(expressAdView, 320f, 60f)
    }

    override fun showInteractionExpressAd(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.setContentView(expressAdView)
        dialog.setOnDismissListener { listener?.onAdDismiss() }
        dialog.show()
        listener?.onAdShow(expressAdView, 0)
    }
}
