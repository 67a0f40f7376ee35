/*
 * Drives the device flow end to end: adding a device through the add, brand and adapt screens,
 * opening each type's remote from the devices list, deleting by long press, and clearing from the
 * mine tab; rows are expected in save order.
 */
package com.rallalix.ucp

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.model.Brand
import com.rallalix.ucp.model.airCon
import com.rallalix.ucp.model.airFilter
import com.rallalix.ucp.model.box
import com.rallalix.ucp.model.fan
import com.rallalix.ucp.model.light
import com.rallalix.ucp.model.tV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DevicesTest : AppTest() {
    /**
     * On first use this switches main to tab 1, the devices tab, so that the list is in the view
     * tree.
     */
    private val history by lazy {
        main.setPos(1)
        idle()
        main.findViewById<RecyclerView>(R.id.history_list)
    }

    /**
     * Each row is bound by scrolling to it, so names can be read from rows that are off screen.
     */
    private fun names() = (0 until history.adapter!!.itemCount).map { history.row(it).findViewById<TextView>(R.id.tv_name).text }

    private fun emptyShown() = main.findViewById<View>(R.id.iv_empty).visibility == View.VISIBLE

    private fun vibrated(): Boolean {
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The 100 ms idle outlasts the 50 ms buzz of VbUtils.vib, so a later check does not see
        // this buzz still running.
        return vibrator.isVibrating.also { idle(100) }
    }

    // The interstitial that the screen shows as it opens.
    private fun adShown() = ShadowDialog.getLatestDialog().window!!.decorView.withText("广告") != null

    // Adds a device as a user does: my devices, add, its type, its brand, try a key, save.
    private fun add(type: String, brand: Brand) {
        main.findViewById<View>(R.id.btn_add).performClick()
        val add = next(main, AddActivity::class.java)
        add.tap(type)
        // AddActivity closes as the brand list opens, and the brand list closes as the adapt
        // screen opens, so only main stays behind.
        assertTrue(add.isFinishing)
        val brands = next(add, SelectBrandActivity::class.java)
        assertTrue(adShown())
        // Row 0 is the first brand of the chosen type, which is why callers pass tV[0] or
        // airCon[0].
        brands.findViewById<RecyclerView>(R.id.brand_list).row(0).performClick()
        assertTrue(brands.isFinishing)
        val adapt = next(brands, AdaptActivity::class.java)
        // Brand is a data class, so this compares field values, not identity.
        assertEquals(brand, adapt.intent.getSerializableExtra("data:info"))
        adapt.findViewById<View>(R.id.btn_try).performClick()
        assertTrue(vibrated())
        adapt.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(adapt.isFinishing)
        // Runs pending main-thread work so the saved device can reach the list before the next
        // step.
        idle()
    }

    @Test
    fun addOpenDeleteAndClean() {
        assertEquals(0, history.adapter!!.itemCount)
        assertTrue(emptyShown())
        val devices = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single().requireView()
        assertEquals("广告", (devices.findViewById<FrameLayout>(R.id.ad_container).getChildAt(0) as TextView).text)
        add("电视", tV[0])
        add("空调", airCon[0])
        assertEquals(listOf(tV[0].name, airCon[0].name), names())
        assertTrue(!emptyShown())

        history.row(1).performClick()
        val remote = next(main, AirCondActivity::class.java)
        assertEquals(airCon[0].name, remote.findViewById<TextView>(R.id.dev_name).text)

        // A long press on the TV row opens a dialog whose 删除 entry removes that device.
        history.row(0).performLongClick()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("删除")!!.performClick()
        idle()
        assertEquals(listOf(airCon[0].name), names())

        // Tab 4 is the mine tab; its clean row must empty the saved devices, and the toast is read
        // after 600 ms of looper time.
        main.setPos(4)
        idle()
        main.findViewById<View>(R.id.item_clean).performClick()
        idle(600)
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, history.adapter!!.itemCount)
        assertTrue(emptyShown())
    }

    @Test
    fun eachTypeOpensItsRemote() {
        // Index i pairs brand list i with remote i and a key that remote shows; for i = 2 it saves
        // the last TV brand, type 3, opens TVActivity from row 2 and taps 音量+.
        val remotes = listOf(AirCondActivity::class, FanActivity::class, TVActivity::class, BoxActivity::class, LightActivity::class, AirFilterActivity::class)
        val keys = listOf("定时", "定时", "音量+", "确定", "色温", "定时")
        listOf(airCon, fan, tV, box, light, airFilter).forEachIndexed { i, brands ->
            val brand = brands.last()
            assertEquals(i + 1, brand.type)
            // Saving straight from AdaptActivity skips the add flow; because rows keep save order,
            // each save lands at row i.
            val adapt = Robolectric.buildActivity(AdaptActivity::class.java, Intent().putExtra("data:info", brand)).setup().get()
            adapt.findViewById<View>(R.id.btn_save).performClick()
            idle()
            history.row(i).performClick()
            val remote = next(main, remotes[i].java)
            assertEquals(brand.name, remote.findViewById<TextView>(R.id.dev_name).text)
            assertTrue(adShown())
            remote.tap(keys[i])
            assertTrue(vibrated())
            remote.findViewById<View>(R.id.iv_back).performClick()
            assertTrue(remote.isFinishing)
        }
    }

    @Test
    fun brandListWithoutTypeCloses() {
        // Without a BRAND_TYPE extra the brand list closes during its own creation.
        assertTrue(Robolectric.buildActivity(SelectBrandActivity::class.java).setup().get().isFinishing)
    }
}
