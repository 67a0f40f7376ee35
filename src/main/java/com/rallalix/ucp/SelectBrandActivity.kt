/*
 * Shows a list of brands for the appliance kind given by the int extra BRAND_TYPE, each kind
 * mapped to its own brand list from the model package. A back button closes the screen, and an
 * interstitial ad is requested when the screen opens.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.airCon
import com.rallalix.ucp.model.airFilter
import com.rallalix.ucp.model.box
import com.rallalix.ucp.model.fan
import com.rallalix.ucp.model.light
import com.rallalix.ucp.model.tV
import kotlinx.android.synthetic.main.act_brand.*

class SelectBrandActivity : AppCompatActivity() {
    companion object {
        const val BRAND_TYPE = "brand_type"
    }

    // Stays -1 when the launching intent has no BRAND_TYPE, and -1 makes the activity call
    // finish().
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_brand)

        type = intent.getIntExtra(BRAND_TYPE, -1)
        top_bar.setTitle("选择品牌")
        if (type == -1) finish()

        val mCancelButton = top_bar.addLeftBackImageButton()
        mCancelButton.setImageResource(R.drawable.back)
        mCancelButton.setOnClickListener { finish() }

        brand_list.layoutManager = LinearLayoutManager(this)
        //  type 1,空调品牌。2.风扇品牌。3.电视品牌。4.机顶盒品牌。5.灯泡品牌。6.空气净化器品牌

        if (type == 1) {
            // The checks below are independent ifs on the same value, so at most one sets an
            // adapter; a value outside 1 to 6 leaves the list with no adapter.
            brand_list.adapter = BrandAdapter(airCon)
        }
        if (type == 2) {
            brand_list.adapter = BrandAdapter(fan)
        }
        if (type == 3) {
            brand_list.adapter = BrandAdapter(tV)
        }
        if (type == 4) {
            brand_list.adapter = BrandAdapter(box)
        }
        if (type == 5) {
            brand_list.adapter = BrandAdapter(light)
        }
        if (type == 6) {
            brand_list.adapter = BrandAdapter(airFilter)
        }
        // Runs for every type, after the adapter is chosen.
        AdSdk.getInstance().showInterAd(this, true)
    }
}
