/*
 * Shows a screen for one Brand passed in through the intent under BRAND_DATA. It puts the brand
 * name in the header, and both the switcher and any view wired to onFunc give a vibration through
 * VbUtils. AdSdk.showInterAd is called once each time the screen is created.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.utils.VbUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.android.synthetic.main.act_box.*

class BoxActivity : AppCompatActivity() {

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
        setContentView(R.layout.act_box)

        iv_back.setOnClickListener { finish() }

        // The extra is read as a Serializable and cast to Brand, so the caller must have put a
        // Brand here. This runs after setContentView, so dev_name already exists.
        brandData =
            intent.getSerializableExtra(BRAND_DATA) as Brand
        dev_name.text = brandData.name

        switcher.setOnClickListener {
            VbUtils.vib(this)
        }

        AdSdk.getInstance().showInterAd(this, true)

    }

    // This is public and takes a View so a layout can bind it as an android:onClick handler. The
    // view itself is ignored.
    fun onFunc(view: View) {
        VbUtils.vib(this)
    }
}
