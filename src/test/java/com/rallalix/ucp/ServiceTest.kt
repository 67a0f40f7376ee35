/*
 * Robolectric tests that drive the app's list and calendar screens against the HTTP service named
 * by the ucp.api system property, then check what the lists hold and what the next screen
 * receives. Lists fill from background requests, so each check first waits on a condition. The
 * news and joke tests pull a first page, append a second with load-more, then refresh back to the
 * first page. The failure test points ucp.api at a path the server cannot answer and restores it
 * in finally, so later tests see the original base.
 */
package com.rallalix.ucp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.necer.calendar.EmuiCalendar
import com.qmuiteam.qmui.widget.QMUITopBar
import com.rallalix.ucp.model.News
import com.rallalix.ucp.widget.DailyAdapter
import com.rallalix.ucp.widget.JokeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ServiceTest : AppTest() {
    @Test
    fun newsListsPagesWithAnAdBeforeEveryFourthItem() {
        main.setPos(2)
        idle()
        // single() fails unless exactly one SkillFragment is attached.
        val news = main.supportFragmentManager.fragments.filterIsInstance<SkillFragment>().single()
        fun items() = news.adapter?.data.orEmpty()
        // Rows of itemType 3 count as "ad", whatever their title.
        fun titles() = items().map { if (it.itemType == 3) "ad" else it.title }
        val firstPage = listOf("ad", "家电以旧换新活动启动", "智能电视销量同比增长", "空调清洗的正确方法", "夏季用电高峰提示", "ad")
        // 12 news items with an ad before each group of four give 15 rows, with ads at 0, 5 and
        // 10.
        waitFor { items().size == 15 }
        assertEquals(firstPage, titles().take(6))
        assertEquals("ad", titles()[10])

        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        waitFor { items().size > 15 }
        idle(1000)
        // The appended page repeats the rule: an ad at row 15, then four news titles, so 20 rows
        // in all.
        assertEquals(listOf("ad", "红外遥控的工作原理", "机顶盒卡顿怎么办", "冬季取暖用电提醒", "净化器滤网多久换一次"), titles().drop(15))

        waitFor { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // A refresh must replace the list, not append to it, so the count drops back to 15 with
        // the same first page.
        waitFor { items().size == 15 }
        assertEquals(firstPage, titles().take(6))

        // Row 0 is an ad, so row 1 is the first news item, whose link the opened page receives.
        main.findViewById<RecyclerView>(R.id.skill_list).row(1).performClick()
        val page = next(main, WebPage::class.java)
        assertEquals("https://example.com/news/1.html", page.intent.getStringExtra("data:link"))
    }

    @Test
    fun failedRequestsLeaveTheListsAsTheyAre() {
        val base = System.getProperty("ucp.api")
        // Paths under /down match no route of the local API server, so every request gets a 404.
        System.setProperty("ucp.api", "$base/down")
        try {
            val news = Robolectric.buildActivity(SkillActivity::class.java).setup().get()
            news.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
            val jokes = Robolectric.buildActivity(JokeListAct::class.java).setup().get()
            // No single condition marks a failed load, so this waits about 2.4 seconds in 20
            // idle-and-sleep rounds.
            repeat(20) { idle(100); Thread.sleep(20) }
            assertEquals(0, news.findViewById<RecyclerView>(R.id.skill_list).adapter!!.itemCount)
            assertEquals(0, jokes.findViewById<RecyclerView>(R.id.joke_list).adapter!!.itemCount)
        } finally {
            System.setProperty("ucp.api", base)
        }
    }

    @Test
    fun jokesLoadPageOneThenAppendPageTwo() {
        val jokes = Robolectric.buildActivity(JokeListAct::class.java).setup().get()
        val adapter = jokes.findViewById<RecyclerView>(R.id.joke_list).adapter as JokeAdapter
        waitFor { adapter.data.size == 10 }
        assertEquals("2024-02-12 10:00:00", adapter.data[0].updatetime)
        val refresh = jokes.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        // The second joke page holds only 2 items, so 10 plus 2 gives 12, with the oldest last.
        waitFor { adapter.data.size == 12 }
        assertEquals("2024-01-01 10:00:00", adapter.data[11].updatetime)
        waitFor { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        waitFor { adapter.data.size == 10 }
    }

    @Test
    fun calendarDateListsItsEventsAndTheirDetail() {
        val cal = Robolectric.buildActivity(CalAct::class.java).setup().get()
        // The calendar here calls its listener with CLICK, as a tap would.
        cal.findViewById<EmuiCalendar>(R.id.miui9Calendar).select(LocalDate(2024, 5, 3))
        cal.findViewById<View>(R.id.cal_view).performClick()
        val events = next(cal, DailyListAct::class.java)
        val list = events.findViewById<RecyclerView>(R.id.date_list)
        waitFor { (list.adapter as DailyAdapter).data.size == 2 }
        // mapOf keeps insertion order, so entry i matches list row i.
        mapOf("某地举办首届家电博览会" to View.VISIBLE, "第一台国产电视机样机通过测试" to View.GONE).entries.forEachIndexed { i, (title, cover) ->
            list.row(i).performClick()
            val detail = next(events, DailyDetailActivity::class.java)
            val content = detail.findViewById<TextView>(R.id.tv_content)
            // Text appearing marks the detail load as done, so the title and cover checks come
            // after it.
            waitFor { content.text.isNotEmpty() }
            assertEquals(title, detail.findViewById<QMUITopBar>(R.id.top_bar).title)
            assertEquals(cover, detail.findViewById<View>(R.id.iv_cover).visibility)
        }
    }
}
