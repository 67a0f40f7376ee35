/*
 * Base of the app's Robolectric tests: starts ApiServer, launches MainActivity on first use, and
 * adds helpers that run the paused main looper, find views by text, follow started activities and
 * reach list rows.
 */
package com.rallalix.ucp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as its launcher does, with the web service's stand-in running. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * The lazy companion value starts one ApiServer for every test in the JVM and sets
         * ucp.api, which UrlConst.getApiBase reads on each call.
         */
        val api by lazy { ApiServer().also { System.setProperty("ucp.api", it.base) } }
    }

    val main: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun startApi() {
        api
    }

    fun idle(ms: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs up to 300 rounds of 10 ms looper time plus 20 ms of real sleep, about six seconds in
     * all, so work off the main thread can finish before the test fails.
     */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    fun Activity.tap(text: String) = window.decorView.withText(text)!!.performClick()

    // The activity that from started last, created from its intent.
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the recorded queue, so each call sees the next
        // activity started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
