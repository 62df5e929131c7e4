package com.dorratia.standard.login

import android.widget.EditText
import com.dorratia.standard.AppTest
import com.dorratia.standard.R
import com.dorratia.standard.common.util.MMKVUtils
import com.dorratia.standard.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginWithoutTokenAndFillsSavedCredentials() {
        MMKVUtils.putString("keyUsername", "zhangsan")
        MMKVUtils.putString("keyPassWorld", "Zs@123456")
        val login = launch<LoginActivity>()
        assertEquals("zhangsan", login.findViewById<EditText>(R.id.mEtUsername).text.toString())
        assertEquals("Zs@123456", login.findViewById<EditText>(R.id.mEtPwd).text.toString())
    }
}
