/*
 * Fixes a start-up template for activities. onCreate locks portrait orientation and sets the
 * layout from getLayoutId. It then calls hooks in a fixed order: initWindow before super.onCreate,
 * then onBindViewBefore, the loading HUD setup, initView, initData and initListener. Subclasses
 * override these hooks instead of onCreate. It also keeps one visible fragment per addFragment
 * container and answers BaseView's loading and token callbacks with a KProgressHUD and a toast.
 */
package com.dorratia.standard.ui.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorratia.standard.ui.base.view.BaseView
import com.kaopiz.kprogresshud.KProgressHUD
import com.umeng.message.PushAgent
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.jetbrains.anko.toast
import kotlin.properties.Delegates

abstract class BaseActivity : SwipeBackActivity(), BaseView {

    /**
     * The fragment last passed to addFragment. It is hidden when another fragment is shown, so
     * only the latest one stays visible.
     */
    private var mFragment: Fragment? = null

    /**
     * Delegates.notNull throws if this is read before initLoading assigns it, so showLoading and
     * hideLoading must not run before onCreate reaches initLoading.
     */
    private var hud by Delegates.notNull<KProgressHUD>()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs before super.onCreate, while window features can still be requested.
        initWindow()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        //友盟统计
        PushAgent.getInstance(this).onAppStart()
        // Runs after setContentView, so overrides can reach views of the layout. The default turns
        // swipe-back off, and subclasses calling super keep that unless they re-enable it.
        onBindViewBefore()
        // Built before initView and initData so that both can already call showLoading.
        initLoading()
        initView()
        initData(savedInstanceState)
        initListener()
    }

    /**
     * 窗口基本设置
     */
    protected open fun initWindow(){}

    /**
     * 作为每个BaseActivity的前置方法，设置子类的前置代码，在 initView() 前执行
     */
    protected open fun onBindViewBefore() {
        setSwipeBackEnable(false)
    }

    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    protected open fun initView() {

    }


    /**
     * 初始化数据
     */
    protected open fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * 设置监听
     */
    protected open fun initListener() {

    }


    /**
     * 添加 fragment
     */
    fun addFragment(frameLayoutId: Int, fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment that is already added is only shown again, not added twice, so its views and
        // state survive. Switching A, then B, then A again: the third call hides B and shows A.
        if (fragment.isAdded) {
            if (mFragment != null) transaction.hide(mFragment!!).show(fragment)
            else
                transaction.show(fragment)
        } else {
            if (mFragment != null) transaction.hide(mFragment!!).add(frameLayoutId, fragment)
            else
                transaction.add(frameLayoutId, fragment)
        }

        mFragment = fragment
        transaction.commit()
    }


    /**
     * 替换 fragment
     */
    fun replaceFragment(frameLayoutId: Int, fragment: Fragment) {
        // mFragment is left as it was, so a later addFragment still hides whatever fragment it
        // last recorded.
        supportFragmentManager.beginTransaction()
                .replace(frameLayoutId, fragment)
                .commit()
    }


    /**
     * 显示网络加载错误信息
     *
     * @param msg 信息
     */
    override fun showNetErrorView(msg: String) {

    }

    override fun showTokenInvalidView(msg: String) {
        toast(msg)
    }


    /**
     * 初始化loading
     */
    private fun initLoading() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
    }

    override fun showLoading(msg: String) {
        // The label changes only while the HUD is hidden. A second showLoading during loading
        // keeps the first message.
        if (!hud.isShowing) {
            hud.setLabel(msg)
            hud.show()
        }
    }


    override fun hideLoading() {
        // Dismisses only when showing, so repeated hideLoading calls do nothing.
        if (hud.isShowing)
            hud.dismiss()
    }


}
