package com.bd.deliverytiger.app.login

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit's BeforeClass needs a static method, hence the companion object with JvmStatic.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    /**
     * Koin is stopped after each test so the next test's Application can start it again.
     */
    @After
    fun stopApp() = stopKoin()

    private fun signIn(mobile: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.mobileET).setText(mobile)
        activity.findViewById<EditText>(R.id.passwordET).setText(password)
        activity.findViewById<Button>(R.id.loginBtn).performClick()
        return activity
    }

    /**
     * Counts every login request the server has received since the class started, across all
     * tests.
     */
    private fun loginRequests() = StandInServer.received().count { it.path == "api/Account/UserLogin" }

    @Test
    fun seedMerchantSignsInSavesSessionAndOpensHome() {
        val activity = signIn("01711000001", "123456")

        // A successful sign-in finishes the login activity; the session is then read from
        // AppPrefs.
        assertTrue(AppTestSupport.idleUntil { activity.isFinishing })
        assertTrue(AppPrefs.pref.getBoolean("isLogIn", false))
        assertEquals(1001, AppPrefs.pref.getInt("userIdKey", 0))
        assertEquals("01711000001", AppPrefs.getMobile())
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = signIn("01711000001", "wrong")

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Mobile number or password is incorrect", ShadowToast.getTextOfLatestToast())
        assertFalse(AppPrefs.pref.getBoolean("isLogIn", false))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun emptyOrMalformedMobileIsRefusedWithoutARequest() {
        // Taken first because earlier tests in the class may already have sent login requests.
        val before = loginRequests()
        val activity = signIn("", "123456")
        val mobile = activity.findViewById<EditText>(R.id.mobileET)
        // An empty mobile number gets the write_mobile error; a seven-digit one gets
        // write_proper_mobile.
        assertEquals(activity.getString(R.string.write_mobile), mobile.error)

        mobile.setText("0171100")
        activity.findViewById<Button>(R.id.loginBtn).performClick()
        assertEquals(activity.getString(R.string.write_proper_mobile), mobile.error)
        // The condition is never true, so this just waits out idleUntil's limit in 200 ms steps,
        // giving any stray request time to reach the server.
        AppTestSupport.idleUntil { false.also { Thread.sleep(200) } }
        assertEquals(before, loginRequests())
    }

    @Test
    fun storedSessionOpensHomeAtStart() {
        val activity = signIn("01711000001", "123456")
        // The sign-in's session must be saved before the second launch reads it.
        AppTestSupport.idleUntil { activity.isFinishing }

        val next = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a stored session the new LoginActivity finishes during setup and starts
        // HomeActivity without any input.
        assertTrue(next.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }
}
