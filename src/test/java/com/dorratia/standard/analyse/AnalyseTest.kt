package com.dorratia.standard.analyse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorratia.standard.AppTest
import com.dorratia.standard.MainActivity
import com.dorratia.standard.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Analyse screens: opened from the Analyse tab's tiles; expected values asked from the stand-in directly. */
abstract class AnalyseTest : AppTest() {

    /** Logs in, switches to the Analyse tab and returns the main screen. */
    fun analyseTab(): MainActivity = loginAs<MainActivity>().apply {
        // Idled once so the tab's content is attached before a tile is looked up.
        findViewById<View>(R.id.item_nav_analyse).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps a tile of the Analyse tab and opens the screen it starts. */
    fun <T : Activity> openTile(tile: Int): T {
        analyseTab().findViewById<View>(tile).performClick()
        return next()
    }

    /** The `data` of a stand-in answer, asked as the logged-in user (POST when a body is given). */
    fun ask(path: String, body: Any? = null): JsonElement {
        // The token is issued for the same user loginAs uses by default, so answers match what the
        // app receives.
        val request = Request.Builder().url(server.url() + path).header("token", server.issueToken("zhangsan"))
        // Without a body, the request stays a GET.
        body?.let { request.post(Gson().toJson(it).toRequestBody("application/json".toMediaType())) }
        OkHttpClient().newCall(request.build()).execute().use {
            // Only the data field is returned. A response without a body throws.
            return JsonParser.parseString(it.body!!.string()).asJsonObject["data"]
        }
    }

    /** Like await, letting a frame pass each round: a binding applies its variables on the next frame. */
    fun settle(done: () -> Boolean) = await {
        // A 20 ms clock step per round lets the frame callbacks run.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        done()
    }

    /** Every row of a list (not only the ones on screen), bound as the list binds them. */
    @Suppress("UNCHECKED_CAST")
    fun RecyclerView.rows(): List<View> = (0 until (adapter?.itemCount ?: 0)).map {
        // Each position is bound on a new holder instead of reading the RecyclerView's children,
        // which hold only the laid-out rows.
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = a.createViewHolder(this, a.getItemViewType(it)).apply { a.bindViewHolder(this, it) }.itemView
        // Forces pending binding values in now, because a binding otherwise applies them on the
        // next frame.
        row.apply { DataBindingUtil.getBinding<ViewDataBinding>(this)?.executePendingBindings() }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search. A view that matches is returned without searching inside it.
     */
    fun <T : View> View.all(type: Class<T>): List<T> =
        if (type.isInstance(this)) listOf(type.cast(this)!!)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList()

    /** The visible view with this text. */
    fun View.withText(text: String): View = all(TextView::class.java).first { it.text.toString() == text && it.isShown }
}
