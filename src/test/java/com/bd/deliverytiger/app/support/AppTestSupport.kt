package com.bd.deliverytiger.app.support

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.startup.InitializationProvider
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import standin.StandInServer

/** Shared by the tests: the stand-in server and waiting for the app's network answers. */
object AppTestSupport {

    /** Starts the stand-in server (once per run) with fresh seed data; call before the app starts. */
    fun freshServer() {
        StandInServer.reset()
    }

    /**
     * As the app starts on a device: online (a validated mobile network, which WorkManager's network
     * constraint waits for), and the manifest's androidx.startup provider run (it starts WorkManager,
     * which then stays started for the rest of the run: call it once a run).
     */
    fun startAsOnDevice() {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, network.getNetworkCapabilities(network.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        Robolectric.setupContentProvider(InitializationProvider::class.java)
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
