/*
 * Adds a spinner loading dialog to the lazy fragment base; the dialog is created once and reused.
 */
package com.dorratia.standard.ui.base.fragment

import com.dorratia.standard.ui.base.view.BaseView
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * 带加载框的 Fragment 基类
 */
abstract class BaseAbstractFragment : BasePageLazyFragment(), BaseView {

    private var hud: KProgressHUD? = null

    override fun showLoading(msg: String) {
        // Needs mContext from onAttach, so call it only after attach. The dialog cannot be
        // cancelled, and a call made while it is showing keeps the old label.
        val hud = hud ?: KProgressHUD.create(mContext).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).also { hud = it }
        if (!hud.isShowing) hud.setLabel(msg).show()
    }

    override fun hideLoading() {
        hud?.dismiss()
    }
}
