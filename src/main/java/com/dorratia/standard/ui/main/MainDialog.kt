/*
 * Shows an update prompt with the new version number and its notes. On confirm it starts a
 * background APK download, shows a toast and closes itself. The UpdateVersionBean travels as JSON
 * in the fragment arguments and is parsed back on first use. The no-argument constructor is the
 * one the system uses when it recreates the dialog.
 */
package com.dorratia.standard.ui.main

import android.os.Bundle
import android.view.View

import com.dorratia.standard.R
import com.dorratia.standard.common.toast
import com.dorratia.standard.common.update.DownLoadApk
import com.dorratia.standard.databinding.DialogMainBinding
import com.dorratia.standard.model.entity.UpdateVersionBean
import com.dorratia.standard.ui.base.fragment.BaseDialogFragment
import com.google.gson.Gson

/**
 * @description 检查更新
 */
class MainDialog() : BaseDialogFragment<DialogMainBinding>() {

    // kept in the arguments, which the system hands back when it recreates the dialog
    constructor(updateBean: UpdateVersionBean) : this() {
        arguments = Bundle().apply { putString("updateBean", Gson().toJson(updateBean)) }
    }

    /**
     * This is parsed on first access and needs the arguments set by the secondary constructor.
     */
    private val updateBean by lazy { Gson().fromJson(requireArguments().getString("updateBean"), UpdateVersionBean::class.java) }

    override val layoutId: Int
        get() = R.layout.dialog_main

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding.holder = this
        mBinding.newVersion = "V${updateBean.data.version}"
        mBinding.versionContent = updateBean.data.description
    }

    private fun downloadApk() {
        // An empty download URL makes the confirm button do nothing and leaves the dialog open.
        if (updateBean.data.downloadUrl.isNotEmpty()) {

            DownLoadApk.download(
                requireContext(),
                updateBean.data.downloadUrl, "达标指南针新版本更新", "达标指南针"
            )

            requireActivity().toast("后台正在更新")

            dialog?.cancel()
        }
    }

    fun updateNow(view: View) {
        downloadApk()
    }

    fun cancelUpdate(view: View) {
        dialog?.cancel()
    }

}
