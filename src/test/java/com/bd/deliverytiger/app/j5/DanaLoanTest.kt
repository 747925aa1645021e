package com.bd.deliverytiger.app.j5

import android.view.View
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DanaLoanTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        /** Tests of the given hosts expect the stand-in's address unset. */
        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @Before
    fun freshData() = StandInServer.reset()

    @After
    fun stopApp() = stopKoin()

    /** Signs in, chooses the loan item of the toolbar menu and opens the loan screens it starts. */
    private fun openDana(): DanaActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DanaActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DanaActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun dashboardShowsTheLoanStateFromTheServer() {
        val dana = openDana()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.cardView)?.visibility == View.VISIBLE })
        assertEquals("৳ ২০০০০", dana.findViewById<TextView>(R.id.statsText).text.toString())
        assertEquals("2027-01-15", dana.findViewById<TextView>(R.id.cardTitle).text.toString())
        assertEquals("২১০০০", dana.findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals("রহিম আহমেদ", dana.findViewById<TextView>(R.id.noteText).text.toString())
        assertTrue(StandInServer.received().any { it.path == "company/user/login" })
        assertTrue(StandInServer.received().any { it.path == "loan/status" && it.headers["authorization"]!!.startsWith("Bearer ") })
    }
}
