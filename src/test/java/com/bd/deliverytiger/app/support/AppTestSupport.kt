package com.bd.deliverytiger.app.support

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Shared by the tests: the stand-in server and waiting for the app's network answers. */
object AppTestSupport {

    /** Starts the stand-in server (once per run) with fresh seed data; call before the app starts. */
    fun freshServer() {
        StandInServer.reset()
    }

    /** Signs in with the seed merchant through the login screen; returns the intent it starts. */
    fun signIn(): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.mobileET).setText("01711000001")
        login.findViewById<EditText>(R.id.passwordET).setText("123456")
        login.findViewById<Button>(R.id.loginBtn).performClick()
        assertTrue(idleUntil { login.isFinishing })
        return shadowOf(login).nextStartedActivity
    }

    /** Signs in and opens the home screen that sign-in starts, once its order types are in (its add-order button waits for them). */
    fun signInToHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, signIn()).setup().visible().get()
            .also { home -> idleUntil { home.isOrderTypeLoaded } }

    /** Runs the main looper until the condition holds or twenty seconds pass. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
