/*
 * setData stores the date for the click listener set up in init and rebuilds the text from it; a
 * tap before any setData sends a null date.
 */
package com.rallalix.ucp.widget

import android.content.Context
import android.content.Intent
import android.icu.util.ChineseCalendar
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.rallalix.ucp.DailyListAct
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Locale

/** Shows the picked date with its weekday and Chinese lunar date; a tap lists its events in history. */
class CalView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var date: String? = null

    init {
        setOnClickListener {
            val intent = Intent(context, DailyListAct::class.java)
            intent.putExtra(DailyListAct.DATE, date)
            context.startActivity(intent)
        }
    }

    // date is "year-month-day", e.g. 2024-5-3.
    fun setData(date: String) {
        this.date = date
        val (year, month, day) = date.split("-").map { it.toInt() }
        val localDate = LocalDate(year, month, day)
        val lunar = ChineseCalendar(localDate.toDate())
        val lunarDay = lunar.get(Calendar.DAY_OF_MONTH)
        // Days 10, 20 and 30 have fixed names; for any other day the tens digit picks the prefix
        // and the ones digit picks the numeral, so 25 takes index 2 and then index 4, giving 廿五.
        val lunarDayText = when (lunarDay) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> "初十廿"[lunarDay / 10] + "一二三四五六七八九"[lunarDay % 10 - 1].toString()
        }
        // ChineseCalendar's MONTH counts from 0, so it indexes the twelve month names directly,
        // and a leap month gets 闰 in front.
        text = "$date ${localDate.dayOfWeek().getAsText(Locale.CHINA)}\n农历" +
            (if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else "") +
            "正二三四五六七八九十冬腊"[lunar.get(Calendar.MONTH)] + "月" + lunarDayText
    }
}
