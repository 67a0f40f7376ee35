/*
 * Feeds a possibly null list of Brand records into a RecyclerView, inflating an item_history row
 * per entry and handing its Brand to HistoryHolder. Callers swap the whole list through
 * refreshData, which redraws every row.
 */
package com.rallalix.ucp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.model.Brand

class HistoryAdapter(var list: List<Brand>?):RecyclerView.Adapter<HistoryHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return HistoryHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        // A null list makes getItemCount return 0, so binding only runs while a list is present.
        holder.setData(list!![position])
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun refreshData(newList:List<Brand>?){
        list = newList
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun getData(): List<Brand>? {
        return list
    }
}
