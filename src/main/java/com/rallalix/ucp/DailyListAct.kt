/*
 * Lists daily entries for the date string passed under DATE. The string becomes the title, and a
 * vertical RecyclerView gets an empty DailyAdapter. getDate then asks Api.getDailyInfo for that
 * date and hands the result list to the adapter.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalix.ucp.kt.Api
import com.rallalix.ucp.widget.DailyAdapter
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.android.synthetic.main.act_daily_list.*

class DailyListAct : AppCompatActivity() {
    private lateinit var dailyAdapter: DailyAdapter

    companion object {
        const val DATE = "data:date"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_daily_list)

        top_bar.addLeftBackImageButton().setOnClickListener { finish() }
        top_bar.setTitle(intent.getStringExtra(DATE))

        date_list.layoutManager = LinearLayoutManager(this)
        // The adapter is attached before the request, so the callback only has to swap in data
        // with setList.
        dailyAdapter = DailyAdapter()
        date_list.adapter = dailyAdapter

        getDate()

    }

    private fun getDate() {
        // The date is read from the intent again rather than kept in a field. A missing extra is
        // passed on as null.
        val date = intent.getStringExtra(DATE)
        Api.getDailyInfo(date, Consumer {
            dailyAdapter.setList(it.result)
        })
    }

}
