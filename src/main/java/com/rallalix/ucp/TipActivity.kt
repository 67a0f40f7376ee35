/*
 * Shows a static instructions screen with a back button and requests an interstitial ad when it
 * opens.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rallalix.ucp.ad.AdSdk
import kotlinx.android.synthetic.main.act_tip.*

class TipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_tip)
        val mCancelButton = top_bar.addLeftBackImageButton()
        mCancelButton.setImageResource(R.drawable.back)
        mCancelButton.setOnClickListener { finish() }
        top_bar.setTitle("使用说明")
        // Requested after the layout and title are set, like the other screens here.
        AdSdk.getInstance().showInterAd(this, true)
    }
}
