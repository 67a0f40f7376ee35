/*
 * Detail screen for one daily entry. It reads an id from the intent under E_ID and asks
 * Api.getDailyDetail for it. The callback fills the title bar and text from the first result, and
 * shows a cover image through Glide only when picture URLs exist.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.rallalix.ucp.kt.Api
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.android.synthetic.main.act_daily_detail.*

class DailyDetailActivity : AppCompatActivity() {

    companion object {
        const val E_ID = "data:e_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_daily_detail)

        top_bar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val eId = intent.getStringExtra(E_ID)
        // The callback expects result to be non-null and uses only its first element.
        Api.getDailyDetail(eId, Consumer {
            val dailyDetailResult = it.result!![0]
            top_bar.setTitle(dailyDetailResult.title)
            tv_content.text = dailyDetailResult.content
            // Visibility is set in both branches, so the layout's default never decides it. Only
            // the first picture's url is loaded.
            if (dailyDetailResult.picUrl != null && dailyDetailResult.picUrl!!.isNotEmpty()) {
                iv_cover.visibility = View.VISIBLE
                Glide.with(this@DailyDetailActivity)
                    .load(dailyDetailResult.picUrl!![0].url)
                    .into(iv_cover)
            } else {
                iv_cover.visibility = View.GONE
            }


        })
    }
}
