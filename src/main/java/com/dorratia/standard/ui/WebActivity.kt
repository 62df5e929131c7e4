/*
 * Shows a titled web page in a WebView. Callers use startActivity to pass a title and URL as
 * extras. initActivity binds both to the layout, configures the WebView settings and keeps link
 * navigation inside the view. It also hides the loading view once progress passes 85. The binding
 * gets this activity as holder so layout click handlers such as back can reach it.
 */
package com.dorratia.standard.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorratia.standard.R
import com.dorratia.standard.databinding.ActivityWebBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity
import org.jetbrains.anko.internals.AnkoInternals

class WebActivity : BaseKtActivity<ActivityWebBinding>() {

    companion object {

        const val KEY_TITLE = "key_title"

        const val KEY_URL = "key_url"

        /**
         * The extras are keyed by KEY_TITLE and KEY_URL, which initActivity reads back; if the
         * activity is started another way, either read may return null.
         */
        fun startActivity(activity: Activity, title: String, url: String) {
            AnkoInternals.internalStartActivity(activity, WebActivity::class.java, arrayOf(KEY_TITLE to title, KEY_URL to url))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        mBinding.title = intent.getStringExtra(KEY_TITLE)
        // initActivity never calls loadUrl itself; the url is only handed to the binding.
        mBinding.url = intent.getStringExtra(KEY_URL)

        mBinding.webView.settings.apply {
            this.javaScriptEnabled = true //设置支持JavaScript
            this.javaScriptCanOpenWindowsAutomatically = true //允许弹窗
            this.allowFileAccess = true  //设置可以访问文件
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING //支持自动调整大小
            this.useWideViewPort = true //设置此属性，可任意比例缩放
            this.loadWithOverviewMode = true
            this.setSupportMultipleWindows(true) // 设置支持多窗口
            this.setGeolocationEnabled(true) // 设置是否开启地理定位

            this.setSupportZoom(true) //支持缩放
            this.builtInZoomControls = true  // 显示放大缩小 controler
            this.displayZoomControls = false // 隐藏原生的缩放控制器

            this.setDomStorageEnabled(true) // setDomStorageEnabled 设置适应Html5的一些方法
            // LOAD_NO_CACHE makes every load go to the network instead of the cache.
            this.cacheMode = WebSettings.LOAD_NO_CACHE // 设置缓存模式
        }

        // Both overloads load the requested URL into the same WebView and return true, so links
        // open in place rather than in another app. The String overload serves older platform
        // versions and the WebResourceRequest one newer ones.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(web: WebView?, newProgress: Int) {
                super.onProgressChanged(web, newProgress)
                // For example, progress 90 hides the loading view, while 85 leaves it shown;
                // nothing here makes it visible again.
                if (newProgress > 85) {
                    mBinding.loading.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Click handler for the layout; finishing returns to the previous screen.
     */
    fun back(view: View){
        finish()
    }
}
