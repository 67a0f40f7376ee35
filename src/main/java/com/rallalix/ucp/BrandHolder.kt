/*
 * Row holder for the brand list: it shows the brand name and, on tap, starts AdaptActivity with
 * the Brand under "data:info", then finishes the screen that hosts the list.
 */
package com.rallalix.ucp

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.model.Brand
import kotlinx.android.synthetic.main.item_brand.view.*

class BrandHolder(var mView: View) : RecyclerView.ViewHolder(mView) {

    fun setData(brand: Brand) {
        mView.tv_name.text = brand.name
        // Opens the adapt screen for this brand and closes the current one
        mView.setOnClickListener {
            val intent = Intent(it.context, AdaptActivity::class.java)
            // The key string has to match the one the receiving screen reads.
            intent.putExtra("data:info", brand)
            it.context.startActivity(intent)
            (it.context as AppCompatActivity).finish()

        }
    }
}
