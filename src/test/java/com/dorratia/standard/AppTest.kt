package com.dorratia.standard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.dorratia.standard.common.Constants
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.DataCenterServer
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the stand-in server on loopback, the address setting pointed at it, and the app run
 * as a user runs it, from the launcher activity the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A new server is started before each test and shut down after it.
     */
    lateinit var server: DataCenterServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = DataCenterServer.start()
        // This is set before any screen starts, so every request the app makes reaches this test's
        // server.
        Constants.server = server.url()
        // Umeng push binds its services, which the app's manifest doesn't merge in: refused, as on a device
        shadowOf(app).setThrowInBindService(SecurityException("not declared"))
        // Granted up front so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    @After
    fun stopServer() {
        server.shutdown()
        // Robolectric makes a new Application for each test in the same JVM; a device makes one per process
        val delegate = MyApplication::class.java.getDeclaredField("instance\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(delegate, null)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper until [done] holds (server answers arrive on other threads), 10 s at most. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // One last idle and check, so a condition that becomes true on the final round still
        // passes.
        ShadowLooper.idleMainLooper()
        assertTrue("timed out", done())
    }

    /** Opens the activity the app last started, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        // The start may come from a callback of a server answer, so it is waited for rather than
        // read at once.
        await { shadowOf(app).peekNextStartedActivity() != null }
        return start(shadowOf(app).nextStartedActivity) as T
    }

    /** Starts the launcher activity and returns the screen the splash opens after its 1 s wait. */
    fun <T : Activity> launch(): T {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Advances the main clock one second so the splash's delayed start fires.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return next()
    }

    /** Types the credentials into the login screen and taps login. */
    fun typeLogin(login: LoginActivity, username: String, password: String) {
        login.findViewById<EditText>(R.id.mEtUsername).setText(username)
        login.findViewById<EditText>(R.id.mEtPwd).setText(password)
        login.findViewById<View>(R.id.mBtnLogin).performClick()
    }

    /** Logs in through the login screen and returns the main screen. */
    fun <T : Activity> loginAs(username: String = "zhangsan", password: String = "Zs@123456"): T {
        // The login screen is the one the splash opens.
        typeLogin(launch(), username, password)
        return next()
    }

    /**
     * Null when no toast has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
