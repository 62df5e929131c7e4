package kotlinx.android.synthetic.main.activity_base_title_layout

import android.app.Activity
import android.view.ViewStub
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.widget.NavTitleBar

/**
 * Stand-in for the synthetic views the Kotlin Android Extensions plugin generated for activity_base_title_layout.
 */
val Activity.mLayContent: ViewStub get() = findViewById(R.id.mLayContent)

val Activity.mNavTitleBar: NavTitleBar get() = findViewById(R.id.mNavTitleBar)
