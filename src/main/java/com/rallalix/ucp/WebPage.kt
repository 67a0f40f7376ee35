/*
 * Shows one web page under a titled top bar: open() packs a title and a link into the intent, and
 * onCreate reads them back to set the title and load the page.
 */
package com.rallalix.ucp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.act_web.*

class WebPage : BaseActivity() {
    companion object {
        fun open(context: Context, title: String?, link: String?) {
            val intent = Intent(context, WebPage::class.java)
            intent.putExtra("data:title", title)
            intent.putExtra("data:link", link)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web)
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle(intent.getStringExtra("data:title"))
        // A missing link extra makes the !! throw while the screen is being created.
        web_view.loadUrl(intent.getStringExtra("data:link")!!)
    }
}
