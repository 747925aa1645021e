/*
 * Opens the return statement details screen directly, with a ReturnStatementData argument, and
 * checks its title and first listed return. Unlike the StandInTest subclasses, it starts the
 * server once per class in @BeforeClass. It stops Koin after each test, so no Koin context carries
 * over into the next sign-in.
 */
package com.bd.deliverytiger.app.j3

import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.returnstatement.ReturnStatementData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnStatementDetailsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** A day of the statement, handed over as OpenDetailsAction does, lists that day's returns. */
    @Test
    fun aDayShowsTheOrdersReturnedThatDay() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(
            R.id.nav_returnStatement_returnStatementDetails,
            bundleOf("returnStatementData" to ReturnStatementData("2026-11-28T00:00:00", 1))
        )
        // The expected title comes from the same resource, with the date part of the argument and
        // a count of 1, so the test follows the resource's wording rather than fixed text.
        val title = home.getString(R.string.return_day_count, "2026-11-28", 1)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.returnDayTV)?.text.toString() == title })
        val row = home.findViewById<ListView>(R.id.returnOrdersLV).adapter.getItem(0).toString()
        // Only the first two " · "-separated parts of the row are compared, so whatever follows
        // the customer name does not affect the test.
        assertEquals("DT-50104 · Rupa Das", row.split(" · ").take(2).joinToString(" · "))
    }
}
