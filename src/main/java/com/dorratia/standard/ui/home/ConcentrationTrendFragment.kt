/*
 * Fragment bound to the fragment_concentrationl_trend layout through BaseKtFragment, with no logic
 * of its own.
 */
package com.dorratia.standard.ui.home

import android.os.Bundle
import android.view.View
import com.dorratia.standard.R
import com.dorratia.standard.databinding.FragmentConcentrationlTrendBinding
import com.dorratia.standard.ui.base.fragment.BaseKtFragment

class ConcentrationTrendFragment : BaseKtFragment<FragmentConcentrationlTrendBinding>(){
    override fun getLayoutId(): Int {
        // This layout matches the FragmentConcentrationlTrendBinding type argument.
        return R.layout.fragment_concentrationl_trend
    }

    /**
     * Left empty, so the screen shows only what the layout declares.
     */
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
    }


}
