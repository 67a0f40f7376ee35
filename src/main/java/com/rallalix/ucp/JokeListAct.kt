/*
 * Lists jokes from Api.getJokeData in a pull-to-refresh list. Every request carries the same time
 * value, fixed when the screen opens, plus a page number. Refresh resets to page 1 and replaces
 * the list, while load-more moves to the next page and appends. Each callback ends its matching
 * refresh or load-more spinner.
 */
package com.rallalix.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalix.ucp.kt.Api
import com.rallalix.ucp.model.JokeData
import com.rallalix.ucp.widget.JokeAdapter
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.functions.Consumer

class JokeListAct : AppCompatActivity() {
   lateinit var adapter: JokeAdapter
    var page = 0
    var time = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_act_joke_list)
        findViewById<RecyclerView>(R.id.joke_list).layoutManager = LinearLayoutManager(this)
        adapter = JokeAdapter()
         findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton().setOnClickListener {
             finish()
         }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("经典笑话")
        findViewById<RecyclerView>(R.id.joke_list).adapter = adapter
        // Holds whole seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000". It is
        // set only here and is not renewed on refresh.
        time = (System.currentTimeMillis()/1000L).toString()
        loadData()
         findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
                loadData()
             }
         findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
             loadMore()
         }
    }

    private fun loadMore() {
        // The page is incremented before the request, so after the first load the calls ask for
        // pages 2, 3 and so on.
        page++
        Api.getJokeData(time,page, Consumer<JokeData> {
            adapter.addData(it.result.data)
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        })
    }

    private fun loadData() {
        // Resetting to 1 means the next load-more asks for page 2 again.
        page = 1
        Api.getJokeData(time,page, Consumer<JokeData> {
            adapter.setList(it.result.data)
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        })

    }
}
