/*
 * Shows the saved device records from CacheFileDao in a two-column grid, with a placeholder when
 * there are none and a button that opens AddActivity. While its view exists, the fragment receives
 * RefreshEvent from EventBus. On each event it queries the DAO again, swaps the adapter's list and
 * recomputes the placeholder. The DAO and adapter are created in onViewCreated, so the handler
 * depends on that having run first.
 */
package com.rallalix.ucp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.model.CacheFileDao
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {
    var cacheFileDao: CacheFileDao? = null

    var adapter: HistoryAdapter? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view lifetime registers exactly
        // once.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        if(adapter!=null){
            // The list is replaced rather than edited, so a row deleted elsewhere disappears only
            // through this query.
            adapter!!.refreshData(cacheFileDao?.queryForAll())
        }
        // The placeholder shows when the list is null or empty. For example, after the last record
        // is deleted the size is 0, so iv_empty becomes VISIBLE.
        requireView().findViewById<FrameLayout>(R.id.iv_empty).visibility = if(adapter?.getData()!=null &&  adapter!!.getData()!!.size>0) View.GONE else View.VISIBLE

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view, as onDestroyView unregisters and the handler needs the view.
        EventBus.getDefault().register(this)
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("我的设备")
        requireView().findViewById<RecyclerView>(R.id.history_list).layoutManager =
            GridLayoutManager(activity, 2)
        // A new DAO is built for each view creation; rows delete through their own instance and
        // report back through RefreshEvent.
        cacheFileDao = CacheFileDao(context)
        adapter = HistoryAdapter(cacheFileDao?.queryForAll())
        requireView().findViewById<RecyclerView>(R.id.history_list).adapter = adapter
        requireView().findViewById<QMUIRoundButton>(R.id.btn_add).setOnClickListener {
            startActivity(Intent(context, AddActivity::class.java))
        }
       AdSdk.getInstance().
       showBanner(activity,requireView().findViewById<FrameLayout>(R.id.ad_container),true)
        // Applies the same visibility rule as onMessageEvent to the first query.
        requireView().findViewById<FrameLayout>(R.id.iv_empty).visibility = if(adapter?.getData()!=null && adapter!!.getData()!!.size>0) View.GONE else View.VISIBLE
    }

}
