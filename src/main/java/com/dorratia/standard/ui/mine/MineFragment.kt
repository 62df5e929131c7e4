/*
 * Fills the profile screen's data binding from values held in Constants: user name, post and
 * current city. It also shows the app's version name from ApplicationUtils, prefixed with V.
 */
package com.dorratia.standard.ui.mine

import android.os.Bundle
import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.common.Constants
import com.dorratia.standard.common.util.ApplicationUtils
import com.dorratia.standard.databinding.FragmentMineBinding
import com.dorratia.standard.ui.base.fragment.BaseNavFragment

/**
 * @description 我的：用户名、岗位、所属城市与当前版本
 */
class MineFragment : BaseNavFragment<FragmentMineBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_mine

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding.username = Constants.username
        mBinding.userPost = Constants.userPost
        mBinding.userCity = Constants.currentCity
        mBinding.version = "V${ApplicationUtils.getAppVersionName(requireContext())}"
    }
}
