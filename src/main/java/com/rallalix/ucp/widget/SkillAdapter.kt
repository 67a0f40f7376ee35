/*
 * Binds a mixed news list: each item's itemType picks a layout registered in init, and convert
 * fills either the text row or the ad container.
 */
package com.rallalix.ucp.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rallalix.ucp.R
import com.rallalix.ucp.WebPage
import com.rallalix.ucp.model.News

/** News rows (item type 0) and the feed ads placed among them (item type 3). */
class SkillAdapter(list: MutableList<News>) : BaseMultiItemQuickAdapter<News, BaseViewHolder>(list) {
    init {
        addItemType(0, R.layout.item_text)
        addItemType(3, R.layout.item_ad)
        setOnItemClickListener { _, _, position ->
            val news = data[position]
            // Taps on ad rows do nothing here; only news rows open their url in WebPage.
            if (news.itemType == 0) WebPage.open(context, news.title, news.url)
        }
    }

    override fun convert(holder: BaseViewHolder, item: News) {
        if (item.itemType == 3) {
            // An Android view can have only one parent, so the ad view is taken out of any row it
            // was in before this row adds it; an ad item must carry adInfo, or the !! throws.
            val adView = item.adInfo!!.expressAdView
            (adView.parent as ViewGroup?)?.removeView(adView)
            (holder.itemView as FrameLayout).run {
                removeAllViews()
                addView(adView)
            }
        } else {
            holder.setText(R.id.tv_title, item.title).setText(R.id.tv_sub, item.author_name)
        }
    }
}
