/*
 * Hosts five tab fragments under a bottom navigation bar. Tab taps and the public tab setters both
 * end in setFragmentPosition, which hides the fragment recorded in lastIndex and shows the chosen
 * one, adding it on first use. The back key shows an interstitial ad and a confirm dialog instead
 * of finishing. The activity also listens for native express ads, rendering the first one and
 * showing it once rendering succeeds.
 */
package com.rallalix.ucp

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.rallalix.ucp.ad.AdSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.commonsdk.UMConfigure

class MainActivity : BaseActivity(), TTAdNative.NativeExpressAdListener {
    /**
     * Tab fragments in menu order, so index 0..4 matches menu1..menu5 and the position passed to
     * setFragmentPosition.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Index of the fragment currently shown, so the next switch knows which one to hide; it starts
     * at 0 to match the initial setFragmentPosition(0).
     */
    private var lastIndex = 0;
    var IR: ConsumerIrManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initBottomNavigation()
        initData()
        // The analytics SDK is initialised only when the ad SDK reports ads as enabled for this
        // context.
        if (AdSdk.getInstance().isAdOpen(this)) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi全能电视遥控器", UMConfigure.DEVICE_TYPE_PHONE, null)
        }
        initEvent()
    }

    private fun initEvent() {
        IR = getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        IR?.hasIrEmitter()
    }

    private fun initData() {
        val fm = supportFragmentManager
        if (fm.fragments.size > 0) {
            val iterator: MutableIterator<Fragment> = fm.fragments.iterator()
            while (iterator.hasNext()) {
                val fragment: Fragment = iterator.next()
                fm.beginTransaction().remove(fragment).commit()
            }
        }
        mFragments.clear()
        val homeFragment = HomeFragment();
        val historyFragment = HistoryFragment()
        val skillFragment = SkillFragment()
        val findFragment = FindFragment()
        val mineFragment = MineFragment();

        // The order of these adds defines the tab positions; reordering them changes which
        // fragment each menu item shows.
        mFragments.add(homeFragment)
        mFragments.add(historyFragment)
        mFragments.add(skillFragment)
        mFragments.add(findFragment)
        mFragments.add(mineFragment)
        setFragmentPosition(0)
    }

    override fun onBackPressed() {
        // super is not called, so the back key never closes the activity by itself; leaving
        // happens only through the dialog's exit action.
        showInterstitialAdWhenExit()
    }

    private fun showInterstitialAdWhenExit() {
        AdSdk.getInstance().showInterAd(this, true)
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setMessage("是否要退出当前应用？")
            .addAction("取消") { dialog, i ->
                dialog.dismiss()
            }
            .addAction("退出") { dialog, i ->
                dialog.dismiss()
                ActivityCompat.finishAfterTransition(this)
            }
        builder.create().show()
    }

    override fun onError(code: Int, message: String?) {
    }

    private fun initBottomNavigation() {
        findViewById<BottomNavigationView>(R.id.nav_bar).labelVisibilityMode =
            LABEL_VISIBILITY_LABELED
        findViewById<BottomNavigationView>(R.id.nav_bar).setOnNavigationItemSelectedListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.menu1 ->
                    setFragmentPosition(0)
                R.id.menu2 ->
                    setFragmentPosition(1)
                R.id.menu3 ->
                    setFragmentPosition(2)
                R.id.menu4 ->
                    setFragmentPosition(3)
                R.id.menu5 ->
                    setFragmentPosition(4)
            }
            true
        }
    }

    private fun setFragmentPosition(position: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // position must be 0..4, or the list access throws IndexOutOfBoundsException. For example,
        // going from tab 0 to tab 3 hides the home fragment, adds the find fragment on its first
        // visit, then shows it. When position equals lastIndex, the same fragment is hidden and
        // then shown, so it stays visible.
        val fragment = mFragments[position]
        val lastFragment = mFragments[lastIndex]
        lastIndex = position
        ft.hide(lastFragment)
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
            ft.add(R.id.fragment_content, fragment)
        }
        ft.show(fragment)
        // Allowing state loss lets a tab switch commit even after the activity state has been
        // saved, at the cost of that change not being restored.
        ft.commitAllowingStateLoss()
    }

    fun setPos(position: Int) {
        // Setting selectedItemId makes the bar run its selection listener, so the fragment swap
        // still goes through setFragmentPosition; positions outside 0..4 are ignored.
        when (position) {
            0 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu1
            1 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu2
            2 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
            3 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu4
            4 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu5
        }
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // Only the first loaded ad is used; a null or empty list does nothing.
        if (ads == null || ads.size <= 0) {
            return
        }
        val ad: TTNativeExpressAd = ads.get(0)
        ad.setExpressInteractionListener(object :
            TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Rendering is asynchronous, so the ad is shown from this callback rather than
                // right after render().
                ad.showInteractionExpressAd(this@MainActivity)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onAdDismiss() {
            }
        })
        ad.render()
    }

    fun selectTab(index: Int) {
        when (index) {
            0 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu1
            1 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu2
            2 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu3
            3 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu4
            4 -> findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.menu5
        }
    }
}
