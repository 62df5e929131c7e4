/*
 * Base presenter holding a nullable view reference and the RxJava subscriptions it starts.
 * attachView stores the view, and addSubscription collects disposables. detachView drops the view
 * and clears those disposables, so later work finds mRootView null.
 */
package com.dorratia.standard.ui.base.view

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Description: Presenter基类
 */
open class BaseViewPresenter<V : BaseView> : BasePresenter<V> {

    /**
     * Null before attachView and after detachView; subclasses must check it before use.
     */
    var mRootView: V? = null
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun attachView(rootView: V) {
        mRootView = rootView
    }

    override fun detachView() {
        this.mRootView = null
        //册除所有订阅关系
        if (!mCompositeDisposable.isDisposed) {
            // clear() disposes the collected subscriptions but leaves the container usable, so the
            // presenter can be attached again. After dispose(), any later add would be disposed at
            // once.
            mCompositeDisposable.clear()
        }
    }

    fun addSubscription(disposable: Disposable) {
        //管理订阅关系
        mCompositeDisposable.add(disposable)
    }

}
