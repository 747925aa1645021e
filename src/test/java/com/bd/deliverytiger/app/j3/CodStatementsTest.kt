/*
 * Opens the COD collection screen and presses one of its buttons to reach a statement list, then
 * reads rows from the list with id recyclerview. openFromCod navigates straight to the COD
 * destination and waits for at least one item before pressing, so the button acts on a loaded
 * screen. rows lays the list out and reads one text view per child. The server starts once per
 * class, and Koin is stopped after each test.
 */
package com.bd.deliverytiger.app.j3

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodStatementsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** The COD collection screen, once its orders are shown, with [button] pressed. */
    private fun openFromCod(button: Int): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dashboard_CODCollection)
        // ?: 0 keeps the check false while the list or its adapter is missing.
        assertTrue(AppTestSupport.idleUntil { (home.findViewById<RecyclerView>(R.id.codCollectionRV)?.adapter?.itemCount ?: 0) > 0 })
        home.findViewById<TextView>(button).performClick()
        return home
    }

    private fun rows(home: HomeActivity, text: Int): List<String> {
        // Both statement screens use the id recyclerview, so one helper serves them. The result is
        // empty until the list exists.
        val list = home.findViewById<RecyclerView>(R.id.recyclerview) ?: return emptyList()
        // 1080 by 1920 px leaves room for the few rows these lists hold.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(text).text.toString() }
    }

    /** The collection history lists the merchant's picked-up orders with their pickup day. */
    @Test
    fun collectionHistoryListsThePickedUpOrders() {
        val home = openFromCod(R.id.collectionHistoryBtn)
        assertTrue(AppTestSupport.idleUntil { rows(home, R.id.orderId) == listOf("DT-50101") })
        // The pickup day is shown day first, separated by dashes.
        assertEquals(listOf("20-11-2026"), rows(home, R.id.date))
    }

    /** The return statement lists the days with returns; a day opens its returned orders. */
    @Test
    fun returnStatementListsTheDaysAndADayOpensItsDetails() {
        val home = openFromCod(R.id.returnStatementBtn)
        // LocalDate.toString gives the ISO form, which the first day row is expected to show. The
        // seed data holds a return dated today.
        val today = java.time.LocalDate.now().toString()
        assertTrue(AppTestSupport.idleUntil { rows(home, R.id.valueText) == listOf(today, "2026-11-28") })
        // Each day's count label is compared exactly as the app formats it.
        assertEquals(listOf("১ টি", "১ টি"), rows(home, R.id.labelText))
        home.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).performClick()
        // The title is built from the same string resource, for today and one order, so wording
        // changes in the resource don't break the check.
        val title = home.getString(R.string.return_day_count, today, 1)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.returnDayTV)?.text.toString() == title })
    }
}
