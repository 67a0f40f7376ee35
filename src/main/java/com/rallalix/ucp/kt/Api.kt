package com.rallalix.ucp.kt

import com.rallalix.ucp.model.DailyData
import com.rallalix.ucp.model.DailyDetailData
import com.rallalix.ucp.model.JokeData
import com.rallalix.ucp.utils.UrlConst
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp

/** The joke and history-of-the-day requests; each answer reaches its consumer on the main thread, and a failed one is dropped. */
object Api {
    // Jokes updated before time (seconds since epoch), newest first, pages counted from 1.
    fun getJokeData(time: String, page: Int, consumer: Consumer<JokeData>) =
        get("/joke/content/list.php?sort=desc&page=$page&pagesize=10&time=$time", JokeData::class.java, consumer)

    // date is "year-month-day"; the service takes the events of its month and day.
    fun getDailyInfo(date: String?, consumer: Consumer<DailyData>) {
        val (_, month, day) = date!!.split("-")
        get("/todayOnhistory/queryEvent.php?date=$month/$day", DailyData::class.java, consumer)
    }

    fun getDailyDetail(eId: String?, consumer: Consumer<DailyDetailData>) =
        get("/todayOnhistory/queryDetail.php?e_id=$eId", DailyDetailData::class.java, consumer)

    private fun <T> get(path: String, type: Class<T>, consumer: Consumer<T>) {
        RxHttp.get("${UrlConst.getApiBase()}$path&key=YOUR_JUHE_API_KEY")
            .asClass(type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, Consumer { })
    }
}
