// Stand-in for the synthetic views that the Kotlin Android Extensions plugin generated for activity_base_title_layout
// (the plugin can't be loaded by kotlin-maven-plugin): the two views BaseTitleActivity reads, as the plugin made them.
package kotlinx.android.synthetic.main.activity_base_title_layout

import android.app.Activity
import android.view.ViewStub
import com.dorratia.standard.R
import com.dorratia.standard.ui.base.widget.NavTitleBar

val Activity.mLayContent: ViewStub get() = findViewById(R.id.mLayContent)

val Activity.mNavTitleBar: NavTitleBar get() = findViewById(R.id.mNavTitleBar)
