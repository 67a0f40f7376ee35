/*
 * Shows a TV remote screen titled with the name of the Brand passed as a serializable extra. The
 * key handlers only vibrate through VbUtils and send no command. An interstitial ad is requested
 * when the screen opens.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.utils.VbUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.act_tv.*

class TVActivity : AppCompatActivity() {
    companion object {
        const val BRAND_DATA = "brand_data"
    }

    lateinit var brandData: Brand

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.act_tv)

        iv_back.setOnClickListener { finish() }
        // The launching intent must put a Brand under BRAND_DATA, or this cast throws.
        brandData = intent.getSerializableExtra(BRAND_DATA) as Brand
        dev_name.text = brandData.name
        AdSdk.getInstance().showInterAd(this, true)
    }


    // Each handler takes a View, the signature an android:onClick binding needs.
    fun onChPlus(view: View) {
        VbUtils.vib(this)
    }

    fun onVolPlus(view: View) {
        VbUtils.vib(this)
    }

    fun onChMinus(view: View) {
        VbUtils.vib(this)
    }

    fun onVolMinus(view: View) {
        VbUtils.vib(this)
    }

    fun onUnMute(view: View) {
        VbUtils.vib(this)
    }

    fun onOpen(view: View) {
        VbUtils.vib(this)
    }

    fun onNum(view: View) {
        VbUtils.vib(this)
    }
}
