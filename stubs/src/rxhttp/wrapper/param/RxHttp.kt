/*
 * Stand-in for RxHttp, which no registry serves: a GET through OkHttp whose JSON answer Gson reads
 * into the asked class, on RxJava's io scheduler.
 */
package rxhttp.wrapper.param

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class RxHttp private constructor(private val url: String) {
    companion object {
        private val client = OkHttpClient()

        fun get(url: String) = RxHttp(url)
    }

    fun <T> asClass(type: Class<T>): Observable<T> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            Gson().fromJson(it.body!!.charStream(), type)
        }
    }.subscribeOn(Schedulers.io())
}
