/*
 * Inflates one item_brand row per Brand and passes each row's Brand to BrandHolder.setData, which
 * fills in the name and handles taps.
 */
package com.rallalix.ucp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.model.Brand

class BrandAdapter(var list: List<Brand>?) :
    RecyclerView.Adapter<BrandHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false)
        return BrandHolder(view)
    }

    /**
     * getItemCount reports zero for a null list, so binding by position is only reached once the
     * list is set.
     */
    override fun onBindViewHolder(holder: BrandHolder, position: Int) = holder.setData(list!![position])
    override fun getItemCount(): Int = list?.size ?: 0

}
