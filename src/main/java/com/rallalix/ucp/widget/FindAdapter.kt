/*
 * Lists the bundled discover articles by title and cover image; a tap opens that article's link in
 * WebPage under its title.
 */
package com.rallalix.ucp.widget

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rallalix.ucp.R
import com.rallalix.ucp.WebPage
import com.rallalix.ucp.model.Skill

/**
 * toMutableList copies the given list, so later changes to it do not reach the adapter.
 */
class FindAdapter(list: List<Skill>) : BaseQuickAdapter<Skill, BaseViewHolder>(R.layout.item_find, list.toMutableList()) {
    init {
        setOnItemClickListener { _, _, position -> WebPage.open(context, data[position].title, data[position].link) }
    }

    override fun convert(holder: BaseViewHolder, item: Skill) {
        holder.setText(R.id.tv_title, item.title)
        Glide.with(holder.itemView).load(item.cover).into(holder.getView(R.id.iv_cover))
    }
}
