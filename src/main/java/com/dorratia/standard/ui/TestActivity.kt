/*
 * Screen that shows the activity_test layout and runs no setup of its own in initActivity.
 */
package com.dorratia.standard.ui

import android.os.Bundle
import com.dorratia.standard.R
import com.dorratia.standard.databinding.ActivityTestBinding
import com.dorratia.standard.ui.base.activity.BaseKtActivity

class TestActivity : BaseKtActivity<ActivityTestBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_test

    override fun initActivity(savedInstanceState: Bundle?) {

    }
}
