/*
 * Covers the smaller screens: the discover list both in its tab and on its own, feedback
 * validation, the manifest entry of every activity, the tip and news titles, and CalView's lunar
 * text across its cases.
 */
package com.rallalix.ucp

import android.content.ComponentName
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.rallalix.ucp.model.getAllSkillData
import com.rallalix.ucp.model.getSkillData
import com.rallalix.ucp.widget.CalView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ScreensTest : AppTest() {
    @Test
    fun discoverListsTheBundledArticles() {
        main.setPos(3)
        idle()
        val standalone = Robolectric.buildActivity(FindActivity::class.java).setup().get()
        // Both hosts must list the four articles from skill.json; row 2 opens WebPage with that
        // article's title and link.
        for (screen in listOf(main, standalone)) {
            val list = screen.findViewById<RecyclerView>(R.id.skill_list)
            assertEquals(4, list.adapter!!.itemCount)
            list.row(2).performClick()
            val page = next(screen, WebPage::class.java)
            assertEquals("激光投影机和普通投影机的区别", page.findViewById<QMUITopBar>(R.id.top_bar).title)
            assertEquals("https://app.yinxiang.com/fx/4a5314fd-b26f-4390-aff5-d80b4ab3cdb0",
                shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        }
        // The QMUI back button that the top bar adds closes the standalone screen.
        standalone.findViewById<QMUITopBar>(R.id.top_bar).findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(standalone.isFinishing)
    }

    @Test
    fun feedbackNeedsBothFields() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.feedback_edit_feedback).setText("遥控器很好用")
        // With only the feedback text filled, submit shows the submit_tips string; filling
        // feedback_edit_qq as well gives submit_success.
        feedback.findViewById<View>(R.id.feedback_btn_submit).performClick()
        assertEquals(feedback.getString(R.string.submit_tips), ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.feedback_edit_qq).setText("10001")
        feedback.findViewById<View>(R.id.feedback_btn_submit).performClick()
        assertEquals(feedback.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun everyActivityIsDeclaredAndTheSmallScreensOpen() {
        val app = main.application
        // getActivityInfo throws for a component that the manifest does not declare, so the loop
        // fails on any undeclared activity.
        listOf(MainActivity::class, AboutActivity::class, AdaptActivity::class, AddActivity::class, AirCondActivity::class,
            AirFilterActivity::class, BoxActivity::class, CalAct::class, DailyDetailActivity::class, DailyListAct::class,
            FanActivity::class, FeedbackActivity::class, FindActivity::class, JokeListAct::class, LightActivity::class,
            SelectBrandActivity::class, SkillActivity::class, TipActivity::class, TVActivity::class, WebPage::class)
            .forEach { app.packageManager.getActivityInfo(ComponentName(app, it.java), 0) }
        // TipActivity and SkillActivity must start on their own and set their own titles.
        val tip = Robolectric.buildActivity(TipActivity::class.java).setup().get()
        assertEquals("使用说明", tip.findViewById<QMUITopBar>(R.id.top_bar).title)
        val news = Robolectric.buildActivity(SkillActivity::class.java).setup().get()
        assertEquals("资讯", news.findViewById<QMUITopBar>(R.id.top_bar).title)
        news.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(news.isFinishing)
    }

    @Test
    fun calViewGivesWeekdayAndLunarDate() {
        val calView = CalView(main, null)
        // Each date hits one branch: 2-10 is day 1 with the 初 prefix; 2-19 and 2-29 are days 10
        // and 20, named whole; 2-20 is day 11 with the 十 prefix; 12-30 is day 30 in month 冬; 1-28
        // is day 29 with 廿 in month 腊; and 2023-4-19 falls in a leap month.
        mapOf("2024-2-10" to "星期六\n农历正月初一", "2024-2-19" to "星期一\n农历正月初十", "2024-2-20" to "星期二\n农历正月十一",
            "2024-2-29" to "星期四\n农历正月二十", "2024-12-30" to "星期一\n农历冬月三十", "2025-1-28" to "星期二\n农历腊月廿九",
            "2023-4-19" to "星期三\n农历闰二月廿九").forEach { (date, text) ->
            calView.setData(date)
            assertEquals("$date $text", calView.text)
        }
    }

    @Test
    fun skillDataIsThePrefixOfAllSkillData() {
        // getSkillData must equal the first two items of getAllSkillData, and the full list must
        // already be sorted by ascending time.
        assertEquals(getAllSkillData().take(2), getSkillData())
        assertEquals(getAllSkillData().sortedBy { it.time }, getAllSkillData())
    }
}
