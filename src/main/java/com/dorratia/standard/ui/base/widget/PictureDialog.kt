/*
 * Provides an ImageView extension that downloads a URL with a shared OkHttp client and shows the
 * decoded bitmap. Also provides a full-screen dialog that pages through a list of such images. The
 * dialog reads urls and position from its arguments, gives each URL its own page and closes on a
 * tap on any image.
 */
package com.dorratia.standard.ui.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import com.dorratia.standard.common.util.SchedulerUtils

/**
 * One client, created on first use, serves every picture download.
 */
private val pictureClient by lazy { OkHttpClient() }

/**
 * 下载并显示网络图片
 */
fun ImageView.loadPicture(url: String) {
    // The tag records which URL this view wants, so a recycled view rebound to another URL ignores
    // the older result.
    tag = url
    // The blocking request and decode run inside the callable; an error is swallowed and leaves
    // the image as it was.
    Observable.fromCallable<Bitmap> {
        pictureClient.newCall(Request.Builder().url(url).build()).execute().use { BitmapFactory.decodeStream(it.body!!.byteStream()) }
    }.compose(SchedulerUtils.ioToMain()).subscribe({ if (tag == url) setImageBitmap(it) }, {})
}

/**
 * 大图查看，可左右滑动，点击关闭
 */
class PictureDialog : DialogFragment() {

    /**
     * Stores urls and the start position in this instance's arguments and returns it; onCreateView
     * requires both.
     */
    fun newInstance(context: Context, urls: ArrayList<String>, position: Int): PictureDialog = apply {
        arguments = Bundle().apply {
            putStringArrayList("urls", urls)
            putInt("position", position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val urls = requireArguments().getStringArrayList("urls")!!
        return ViewPager2(requireContext()).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener { dismiss() }
                }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder.itemView as ImageView).loadPicture(urls[position])

                override fun getItemCount() = urls.size
            }
            setCurrentItem(requireArguments().getInt("position"), false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
