/*
 * Lets the user try and save one brand: the Brand arrives as the extra "data:info", the try button
 * buzzes, and save stores it, posts a RefreshEvent and closes.
 */
package com.rallalix.ucp

import android.os.Bundle
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.model.CacheFileDao
import com.rallalix.ucp.utils.VbUtils
import kotlinx.android.synthetic.main.act_adapt.*
import org.greenrobot.eventbus.EventBus

class AdaptActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_adapt)
        // The extra must hold a Brand, or this cast fails and the screen crashes during creation.
        val brand = intent.getSerializableExtra("data:info") as Brand
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle(brand.name)
        iv_device.setImageResource(brand.filePath)
        btn_try.setOnClickListener { VbUtils.vib(this) }
        btn_save.setOnClickListener {
            CacheFileDao(this).save(brand)
            EventBus.getDefault().post(RefreshEvent())
            finish()
        }
    }
}
