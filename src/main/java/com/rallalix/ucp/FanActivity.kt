/*
 * Shows a screen for one Brand passed in through the intent under BRAND_DATA and puts its name in
 * the header. The switcher and any view wired to onFunc vibrate through VbUtils. AdSdk.showInterAd
 * runs once per creation, and the class is open so it can be subclassed.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.utils.VbUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import android.view.View
import kotlinx.android.synthetic.main.act_fan.*

open class FanActivity : AppCompatActivity() {

    companion object {
        /**
         * The caller must store a Brand under this key before starting the screen.
         */
        const val BRAND_DATA = "brand_data"
    }

    lateinit var brandData: Brand

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        setContentView(R.layout.act_fan)

        iv_back.setOnClickListener { finish() }

        // The extra is read as a Serializable and cast to Brand. This follows setContentView, so
        // dev_name is already available.
        brandData =
            intent.getSerializableExtra(BRAND_DATA) as Brand
        dev_name.text = brandData.name

        switcher.setOnClickListener {
            VbUtils.vib(this)
        }

        AdSdk.getInstance().showInterAd(this, true)

    }

    // This is public with a View parameter so a layout can bind it as an android:onClick handler.
    // The view is not used.
    fun onFunc(view: View) {
        VbUtils.vib(this)
    }
}
