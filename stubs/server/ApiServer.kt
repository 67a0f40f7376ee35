/*
 * Stand-in for the news, joke and history-of-the-day web service that the app reads at
 * UrlConst.getApiBase(): a small HTTP server on a loopback port that answers from data.json,
 * computing each answer from the request's page, page size, time, date and e_id.
 */
package apiserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.ZoneOffset

class ApiServer : AutoCloseable {
    private val data = Gson().fromJson(javaClass.getResource("/data.json")!!.readText(), Map::class.java) as Map<String, List<Map<String, Any>>>
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val base = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val body = when (exchange.requestURI.path) {
                "/pic.png" -> javaClass.getResource("/pic.png")!!.readBytes()
                else -> answer(exchange.requestURI.path, query)?.let {
                    Gson().toJson(mapOf("reason" to "success", "result" to it, "error_code" to 0)).toByteArray()
                }
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    private fun answer(path: String, query: Map<String, String>): Any? = when (path) {
        // News pages are counted from 0.
        "/toutiao/index" -> mapOf("data" to page(data["news"]!!, query["page"]!!.toInt(), query["page_size"]!!.toInt()))
        // Jokes updated before time, newest first, in pages counted from 1.
        "/joke/content/list.php" -> {
            val time = query["time"]!!.toLong()
            val jokes = data["jokes"]!!.filter { seconds(it["updatetime"] as String) < time }
                .sortedByDescending { it["updatetime"] as String }
            mapOf("data" to page(jokes, query["page"]!!.toInt() - 1, query["pagesize"]!!.toInt()))
        }
        // date is month/day.
        "/todayOnhistory/queryEvent.php" ->
            data["events"]!!.filter { it["day"] == query["date"] }.map { it - "content" - "picUrl" }
        "/todayOnhistory/queryDetail.php" -> data["events"]!!.filter { it["e_id"] == query["e_id"] }.map { event ->
            val pictures = (event["picUrl"] as List<Map<String, Any>>).map { it + ("url" to base + it["url"]) }
            event - "day" - "date" + ("picUrl" to pictures) + ("picNo" to pictures.size.toString())
        }
        else -> null
    }

    private fun page(items: List<Any>, index: Int, size: Int) = items.drop(index * size).take(size)

    private fun seconds(time: String) = LocalDateTime.parse(time.replace(' ', 'T')).toEpochSecond(ZoneOffset.ofHours(8))

    override fun close() = server.stop(0)
}
