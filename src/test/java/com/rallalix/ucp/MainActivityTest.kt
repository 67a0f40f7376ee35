/*
 * Checks MainActivity's five tabs, the fragments kept after recreation, the exit dialog on back,
 * and the rows of the home and mine tabs, through their views and the activities each tap starts.
 */
package com.rallalix.ucp

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.necer.calendar.EmuiCalendar
import com.qmuiteam.qmui.widget.QMUITopBar
import com.rallalix.ucp.utils.UrlConst
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {
    /**
     * single throws unless exactly one fragment is visible, so this also proves that the tabs hide
     * each other.
     */
    private fun shown() = main.supportFragmentManager.fragments.single { it.isVisible }

    private fun banner(fragment: View) = fragment.findViewById<FrameLayout>(R.id.ad_container).getChildAt(0) as TextView

    @Test
    fun tabsSwitchByTapAndBySetters() {
        val tabs = listOf(HomeFragment::class, HistoryFragment::class, SkillFragment::class, FindFragment::class, MineFragment::class)
        assertEquals(HomeFragment::class, shown()::class)
        // The menus are tapped from menu5 down, so step i expects tabs[4 - i]: menu5 gives
        // MineFragment first and menu1 gives HomeFragment last.
        listOf(R.id.menu5, R.id.menu4, R.id.menu3, R.id.menu2, R.id.menu1).forEachIndexed { i, menu ->
            main.findViewById<View>(menu).performClick()
            idle()
            assertEquals(tabs[4 - i], shown()::class)
        }
        // setPos and selectTab must reach the same tabs by index: 3 is Find and 4 is Mine.
        main.setPos(3)
        idle()
        assertEquals(FindFragment::class, shown()::class)
        main.selectTab(4)
        idle()
        assertEquals(MineFragment::class, shown()::class)
    }

    @Test
    fun recreatedScreensHoldOneOfEachFragment() {
        // After recreate() the restored fragment manager must still hold exactly one HomeFragment,
        // and each of the two standalone screens exactly one fragment in fragment_container.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        idle()
        assertEquals(1, home.supportFragmentManager.fragments.count { it is HomeFragment })
        for (screen in listOf(FindActivity::class.java, SkillActivity::class.java)) {
            assertEquals(1, Robolectric.buildActivity(screen).setup().recreate().get().supportFragmentManager.fragments.count { it.id == R.id.fragment_container })
        }
    }

    @Test
    fun backShowsAnAdAndAsksBeforeLeaving() {
        // The first back shows an ad and a confirmation; 取消 keeps main open, and a second back
        // followed by 退出 finishes it.
        main.onBackPressed()
        assertTrue(ShadowDialog.getShownDialogs().any { it.window!!.decorView.withText("广告") != null })
        ShadowDialog.getLatestDialog().window!!.decorView.withText("取消")!!.performClick()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("退出")!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsCalendarBannerAndShortcuts() {
        val home = shown().requireView()
        assertEquals("全能电视遥控器", home.findViewById<QMUITopBar>(R.id.top_bar).title)
        assertEquals("广告", banner(home).text)
        val calView = home.findViewById<TextView>(R.id.cal_view)
        val today = LocalDate.now()
        // CalView starts with today's date in unpadded year-month-day form, the form that
        // LocalDate's fields give.
        assertTrue(calView.text.startsWith("${today.year}-${today.monthOfYear}-${today.dayOfMonth} "))
        // Picking a day in the calendar must update CalView; 2024-5-3 is a Friday and lunar day 25
        // of the third month.
        home.findViewById<EmuiCalendar>(R.id.miui9Calendar).select(LocalDate(2024, 5, 3))
        assertEquals("2024-5-3 星期五\n农历三月廿五", calView.text)

        // top_item1 switches tabs inside main; the other three start activities, checked in map
        // order as each intent is taken off the queue.
        home.findViewById<View>(R.id.top_item1).performClick()
        idle()
        assertEquals(HistoryFragment::class, shown()::class)
        mapOf(R.id.top_item2 to FindActivity::class, R.id.top_item3 to JokeListAct::class, R.id.top_item4 to CalAct::class)
            .forEach { (item, screen) ->
                home.findViewById<View>(item).performClick()
                assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
    }

    @Test
    fun mineRowsOpenTheirScreens() {
        main.setPos(4)
        idle()
        val mine = shown().requireView()
        assertEquals("广告", banner(mine).text)
        assertEquals("全能电视遥控器", mine.findViewById<TextView>(R.id.tv_app_name).text)
        mine.findViewById<View>(R.id.item_about).performClick()
        val about = next(main, AboutActivity::class.java)
        // The version text comes from the test build's versionName.
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tv_version).text)
        mine.findViewById<View>(R.id.item_privacy).performClick()
        val privacy = next(main, WebPage::class.java)
        assertEquals(UrlConst.getAppPrivacy(), shadowOf(privacy.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
        mine.findViewById<View>(R.id.item_feedback).performClick()
        next(main, FeedbackActivity::class.java)

        // The update row answers only with a toast, which is read after 600 ms of looper time.
        mine.findViewById<View>(R.id.item_update).performClick()
        idle(600)
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
        mine.findViewById<View>(R.id.item_share).performClick()
        // Share goes through a chooser, and the text to share sits in the wrapped intent's
        // EXTRA_TEXT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("应用市场搜索《全能电视遥控器》下载体验", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
