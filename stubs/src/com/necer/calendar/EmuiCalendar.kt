/*
 * Stand-in for the calendar view of com.necer.ncalendar, which no registry serves: a vertical
 * layout that keeps the children its layout gives it under an android.widget.CalendarView, and
 * tells its listener the year, month (1..12) and date of today once set, then of each date picked.
 */
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.LinearLayout
import org.joda.time.LocalDate

open class BaseCalendar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

enum class DateChangeBehavior { INITIALIZE, CLICK }

fun interface OnCalendarChangedListener {
    fun onCalendarChange(baseCalendar: BaseCalendar, year: Int, month: Int, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior)
}

class EmuiCalendar(context: Context, attrs: AttributeSet?) : BaseCalendar(context, attrs) {
    private var listener: OnCalendarChangedListener? = null
    private var date = LocalDate.now()

    init {
        orientation = VERTICAL
        addView(CalendarView(context).apply {
            setDate(this@EmuiCalendar.date.toDate().time)
            setOnDateChangeListener { _, year, month, day -> select(LocalDate(year, month + 1, day)) }
        })
    }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener) {
        this.listener = listener
        listener.onCalendarChange(this, date.year, date.monthOfYear, date, DateChangeBehavior.INITIALIZE)
    }

    // Picks a date, as a tap on the calendar does.
    fun select(date: LocalDate) {
        this.date = date
        listener?.onCalendarChange(this, date.year, date.monthOfYear, date, DateChangeBehavior.CLICK)
    }
}
