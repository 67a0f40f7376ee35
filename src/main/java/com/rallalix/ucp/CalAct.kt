/*
 * Calendar screen: each date change on miui9Calendar is turned into a year-month-day string and
 * passed to cal_view.setData.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.act_cal.*
import org.joda.time.DateTimeFieldType

class CalAct: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_cal)
        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle("\u8001\u9ec4\u5386")
        // Year and month are inserted as given, with no zero padding. A null localDate puts the
        // word null in the day slot.
        miui9Calendar.setOnCalendarChangedListener { _, year, month, localDate, _ ->
            cal_view.setData("$year-$month-${localDate?.get(DateTimeFieldType.dayOfMonth())}")
        }
    }
}
