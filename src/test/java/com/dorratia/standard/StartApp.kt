/*
 * Walks the app from its launcher activity through login to each bottom-navigation tab, saving a
 * PNG of every screen it reaches. AppTest supplies the server, the activity starting and the login
 * typing, and shot settles and renders each screen.
 */
package com.dorratia.standard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the app from its launcher activity against the stand-in server,
 * logs in as a user would and saves a PNG of each screen it reaches under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    /**
     * Fifty rounds of idling the main looper with 20 ms sleeps give about a second for answers
     * from other threads and pending layout to land. The 720×1280 pixels match the w360dp-h640dp
     * screen at xhdpi's factor of 2.
     */
    private fun shot(activity: Activity, name: String) {
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The screens.dir system property overrides the output folder.
        val file = File(System.getProperty("screens.dir", "target/screens"), "$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }

    @Test
    fun run() {
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shot(splash, "01-splash")
        // The splash is captured before its 1 s wait passes; idling one second then lets it start
        // the login screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val login = next<com.dorratia.standard.ui.login.LoginActivity>()
        shot(login, "02-login")
        typeLogin(login, "zhangsan", "Zs@123456")
        val main = next<Activity>()
        shot(main, "03-main-home")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        listOf(R.id.item_nav_analyse to "04-main-analyse", R.id.item_nav_map to "05-main-map", R.id.item_nav_mine to "06-main-mine")
            .forEach { (item, name) ->
                nav.selectedItemId = item
                shot(main, name)
            }
    }
}
