/*
 * Hosts the home screen: a calendar whose selected date is written into a CalView, four shortcut
 * tiles and a banner ad. When the fragment is created, it asks the system for the consumer
 * infrared service and records in hasIR whether the device can emit IR signals. The calendar
 * listener, tiles and banner are wired in onViewCreated, once the layout exists. The first tile
 * switches MainActivity's page instead of starting a new activity.
 */
package com.rallalix.ucp

import android.content.Context
import android.content.Intent
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.rallalix.ucp.ad.AdSdk
import com.rallalix.ucp.widget.CalView
import com.necer.calendar.EmuiCalendar
import com.qmuiteam.qmui.widget.QMUITopBar
import org.joda.time.DateTimeFieldType

class HomeFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }
    /**
     * Stays false when there is no activity or no IR service, because the safe cast then gives
     * null and run is skipped.
     */
    var hasIR = false
    private fun initEvent() {
        /**
         * 获取系统服务(IRService),返回一个  ConsumerIrManager 对象
         * 通过ConsumerIrManager对象可以发射红外信号
         */
        val manager = activity
            ?.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?

        /**
         * 获取手机是否有红外发射器
         */
        manager?.run {
            hasIR = this.hasIrEmitter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires whenever the calendar's selected date changes; only year, month and localDate are
        // used.
        requireView().findViewById<EmuiCalendar>(R.id.miui9Calendar).setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
            run {
                // Builds a year-month-day string with no zero padding; for example, month 3 and
                // day 7 end the string in "-3-7". A null localDate puts "null" in the day
                // position.
                requireView().findViewById<CalView>(R.id.cal_view).setData(
                    "$year-$month-${localDate?.get(
                        DateTimeFieldType.dayOfMonth()
                    )}"
                )
            }
        }
        initView()
        requireView().findViewById<LinearLayout>(R.id.top_item1).setOnClickListener {
            (activity as MainActivity).setPos(1)
        }
        requireView().findViewById<LinearLayout>(R.id.top_item2).setOnClickListener {
            startActivity(Intent(context,FindActivity::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.top_item3).setOnClickListener {
            startActivity(Intent(context,JokeListAct::class.java))
        }
        requireView().findViewById<LinearLayout>(R.id.top_item4).setOnClickListener {
            startActivity(Intent(context,CalAct::class.java))
        }
    }

    private fun initView() {
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("全能电视遥控器")
        // The banner goes into ad_container and is requested again each time the view is created.
        AdSdk.getInstance().
                showBanner(activity,requireView().findViewById<FrameLayout>(R.id.ad_container),true)
    }
}
