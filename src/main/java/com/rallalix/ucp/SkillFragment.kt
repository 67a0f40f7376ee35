/*
 * Shows a pull-to-refresh news list fetched page by page over RxHttp, with feed ads woven in when
 * ads are on. Each load first asks AdSdk for feed ads into adList, then requests a page of 12
 * items. One second after the page arrives, insertAd interleaves the ads that have come in by
 * then. A refresh restarts from page 0 and replaces the adapter, while load-more adds to it.
 */
package com.rallalix.ucp

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.News
import com.rallalix.ucp.model.NewsData
import com.rallalix.ucp.utils.UrlConst
import com.rallalix.ucp.widget.SkillAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.android.synthetic.main.fragment_skill.*
import rxhttp.wrapper.param.RxHttp

/**
 * Top-level, so it is shared by every SkillFragment instance and is overwritten each time a view
 * is created.
 */
private lateinit var mTTAdNative: TTAdNative

class SkillFragment : Fragment() {


    var adapter: SkillAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)

        return inflater.inflate(R.layout.fragment_skill, container, false)
    }

    /**
     * Replaced as a whole by each feed-ad callback, so insertAd sees only the latest batch.
     */
    var adList = mutableListOf<TTNativeExpressAd>()
    private fun loadListAd() {
        AdSdk.getInstance().loadFeed(activity, true, object : AdSdk.OnAdListInterface {
            override fun onAd(list: MutableList<TTNativeExpressAd>) {
                adList = list
            }
        })
    }

    var needInsert = false

    // 每 4 条资讯前插入一条广告（广告用完为止）
    fun insertAd(list: MutableList<News>?): MutableList<News> {
        val withAds = mutableListOf<News>()

        // Index is relative to this page, so every page draws ads from adList[0] onward. For
        // example, 10 items with 2 ads gives ads before items 0 and 4. Item 8 would need adList[2]
        // and gets none, giving 12 entries. A null list gives an empty result.
        list?.forEachIndexed { index, news ->
            if (index % 4 == 0) {
                if (adList.size > index / 4) {
                    // The entry carries type 3 and the ad object, with every text field blank.
                    withAds.add(News("","","","","","", "","",  "", 3, adList[index/4]))
                }
            }
            withAds.add(news)
        }
        return withAds
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        top_bar.setTitle("资讯")
        if (activity is SkillActivity) {
            val mCancelButton = top_bar.addLeftBackImageButton()
            mCancelButton.setImageResource(R.drawable.back)
            mCancelButton.setOnClickListener { requireActivity().finish() }
        }
        skill_list.layoutManager = LinearLayoutManager(context)
        adapter = SkillAdapter(mutableListOf())
        skill_list.adapter = adapter
        // Both indicators close after 2 s whatever the request does.
        refresh_layout.setOnRefreshListener { refreshlayout ->
            loadData()
            refreshlayout.finishRefresh(2000)
        }

        refresh_layout.setOnLoadMoreListener { refreshlayout ->
            loadMore()
            refreshlayout.finishLoadMore(2000)
        }
        loadData()
    }

    var page = 1
    private fun loadData() {
        // Refresh starts at 0 although the field starts at 1, and loadMore counts up from
        // whichever value was set last.
        page = 0
        loadListAd()
        RxHttp.get("${UrlConst.getApiBase()}/toutiao/index?type=&page=$page&page_size=12&is_filter=&key=YOUR_JUHE_API_KEY")
            .asClass(NewsData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Shows the plain page at once. With ads on, the list is swapped after 1 s for the
                // ad-interleaved copy built from the same data.
                adapter = SkillAdapter(it.result.data)
                skill_list.adapter = adapter

                if (AdSdk.getInstance().isAdOpen(activity)) {
                    Handler().postDelayed({
                        adapter?.setList(insertAd(it.result.data))
                    }, 1000)
                }

            }, Consumer { })
    }

    private fun loadMore() {
        page += 1
        loadListAd()
        RxHttp.get("${UrlConst.getApiBase()}/toutiao/index?type=&page=$page&page_size=12&is_filter=&key=YOUR_JUHE_API_KEY")
            .asClass(NewsData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // With ads on, the page is added once, with its ads, below.
                if (adapter != null && !AdSdk.getInstance().isAdOpen(activity)) {
                    adapter?.addData(it.result.data)
                }
                if (AdSdk.getInstance().isAdOpen(activity)) {
                    Handler().postDelayed({
                        adapter?.addData(insertAd(it.result.data))
                    }, 1000)
                }

            }, Consumer { })
    }


}
