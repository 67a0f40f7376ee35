/*
 * Binds each joke's content and update time into the shared two-line text row; the rows have no
 * click action here.
 */
package com.rallalix.ucp.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rallalix.ucp.R
import com.rallalix.ucp.model.JokeInfo

class JokeAdapter : BaseQuickAdapter<JokeInfo, BaseViewHolder>(R.layout.item_text) {
    override fun convert(holder: BaseViewHolder, item: JokeInfo) {
        holder.setText(R.id.tv_title, item.content).setText(R.id.tv_sub, item.updatetime)
    }
}
