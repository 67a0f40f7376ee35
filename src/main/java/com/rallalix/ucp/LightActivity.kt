/*
 * Shows one device screen for the Brand passed in the launching intent. It displays the brand
 * name, vibrates when the switch is tapped, closes on the back icon and requests an interstitial
 * ad once the views are wired.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.utils.VbUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class LightActivity:AppCompatActivity() {
    lateinit var brandData: Brand

    companion object{
        const val BRAND_DATA = "brand_data"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        setContentView(R.layout.act_light)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The launching intent must carry a Brand under BRAND_DATA; if it is missing or of another
        // type, the cast throws and onCreate fails.
        brandData = intent.getSerializableExtra(BRAND_DATA) as Brand
        val devName = findViewById<TextView>(R.id.dev_name)
        devName.text = brandData.name

        val switch = findViewById<ImageView>(R.id.switcher)
        switch.setOnClickListener {
            VbUtils.vib(this)
        }
        AdSdk.getInstance().showInterAd(this, true)
    }

    fun onFunc(view: View) {
        VbUtils.vib(this)
    }
}
