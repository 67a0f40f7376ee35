package com.rallalix.ucp

import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.act_add.*

class AddActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_add)
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle("添加设备")
    }

    // Each device type row carries its BRAND_TYPE (1..6) as its tag; like the brand list, this
    // screen closes once the next one opens, so saving returns to my devices.
    fun onType(view: View) {
        val intent = Intent(this, SelectBrandActivity::class.java)
        intent.putExtra(SelectBrandActivity.BRAND_TYPE, (view.tag as String).toInt())
        startActivity(intent)
        finish()
    }
}
