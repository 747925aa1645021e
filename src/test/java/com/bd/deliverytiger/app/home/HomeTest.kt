/*
 * Checks the home screen after sign-in: its toolbar, bottom navigation and drawer each lead to
 * their destinations. It also checks that home loads the merchant's flags and order types from the
 * server, and that a stored session skips the login screen. Each test signs in against a server
 * set up once for the class, opens HomeActivity from the intent the login produced, and idles the
 * main looper so that navigation and responses take effect before the assertions run.
 */
package com.bd.deliverytiger.app.home

import android.content.Intent
import app.account.LoanStatusSheet
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The server is set up once for the whole class, not once per test.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in through the login screen and opens what it starts. */
    private fun signInToHome(): HomeActivity {
        return open(AppTestSupport.signIn())
    }

    /**
     * Checks that the intent targets HomeActivity before building it. setup() then takes the
     * activity through create, start and resume.
     */
    private fun open(intent: Intent): HomeActivity {
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun signInShowsHomeWithToolbarAndBottomNavigation() {
        val home = signInToHome()

        assertTrue(home.findViewById<Toolbar>(R.id.toolbar).isShown)
        val bottomNav = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertTrue(bottomNav.isShown)
        // Dashboard is both the start destination and the selected bottom item.
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
        assertEquals(R.id.nav_dashboard, bottomNav.selectedItemId)
    }

    @Test
    fun dashboardItemLeadsBackToTheDashboard() {
        val home = signInToHome()
        home.navController.navigate(R.id.nav_web_view, bundleOf("url" to "about:blank", "title" to "Balance load"))
        // Idling the main looper runs the pending navigation and its listeners, which hide the
        // bottom bar and set the title from the "title" argument.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, home.bottomAppBar.visibility)
        assertEquals("Balance load", home.toolbarTitleTV.text.toString())

        home.bottomNavigationView.selectedItemId = R.id.nav_dashboard
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, home.bottomAppBar.visibility)
    }

    @Test
    fun drawerItemOpensItsDestination() {
        val home = signInToHome()
        // The drawer's payment-history item leads to the nav_payment_statement destination, not to
        // a destination with the item's own id.
        home.navView.menu.performIdentifierAction(R.id.nav_payment_history, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_payment_statement, home.navController.currentDestination!!.id)
        assertEquals(View.GONE, home.bottomAppBar.visibility)
    }

    @Test
    fun homeLoadsTheMerchantsFlagsAndOrderTypes() {
        val home = signInToHome()
        // idleUntil polls until the order types are loaded and the flag has been written to prefs.
        // The values checked below come from the server's seed.
        assertTrue(AppTestSupport.idleUntil { home.isOrderTypeLoaded && AppPrefs.pref.contains("isBreakAble") })
        assertTrue(AppPrefs.pref.getBoolean("isBreakAble", false))
        assertEquals(14, AppPrefs.pref.getInt("merchantDistrict", 0))
        // All four order types are kept here, including the first one.
        assertEquals(listOf("Regular", "Express", "Document", "Fragile goods"), home.orderTypeList.map { it.itemName })
        assertEquals("2023-01-10T10:00:00.000", home.merchantJoinDate)
        assertTrue(StandInServer.received().any { it.path.endsWith("GetCourierUsersInformation") })
    }

    @Test
    fun sheetItemsOpenTheirSheetsOverTheDashboard() {
        val home = signInToHome()
        // The loan item opens LoanStatusSheet by its tag instead of navigating, so the current
        // destination stays on the dashboard.
        home.bottomNavigationView.selectedItemId = R.id.nav_loan_apply
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag(LoanStatusSheet.CLASS_NAME) != null)
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
    }

    @Test
    fun storedSessionOpensHomeDirectly() {
        // A stored isLogIn makes LoginActivity finish at once and start home. The test then opens
        // the intent it started.
        AppPrefs.pref.edit().putBoolean("isLogIn", true).apply()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.isFinishing)
        val home = open(shadowOf(login).nextStartedActivity)
        assertTrue(home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).isShown)
    }
}
