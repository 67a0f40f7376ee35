/*
 * Lists the history-of-the-day events with each row's title and date, and opens
 * DailyDetailActivity for the tapped row, passing that event's e_id under
 * DailyDetailActivity.E_ID.
 */
package com.rallalix.ucp.widget

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rallalix.ucp.DailyDetailActivity
import com.rallalix.ucp.R
import com.rallalix.ucp.model.DailyItem

class DailyAdapter : BaseQuickAdapter<DailyItem, BaseViewHolder>(R.layout.item_text) {
    init {
        setOnItemClickListener { _, _, position ->
            val intent = Intent(context, DailyDetailActivity::class.java)
            // data[position] is read at tap time, so the list as it stands then decides which
            // event opens.
            intent.putExtra(DailyDetailActivity.E_ID, data[position].e_id)
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DailyItem) {
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_sub, item.date)
    }
}
