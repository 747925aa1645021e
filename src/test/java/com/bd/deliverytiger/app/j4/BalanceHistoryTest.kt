/*
 * Opens the balance load history from the drawer and checks both tabs. The first tab lists a load
 * by its transaction number, with the balance in Bengali digits. The second tab, once selected,
 * lists a sale by its order code. cell reads a TextView in the list's first row and returns null
 * until that row is bound, so every read is polled.
 */
package com.bd.deliverytiger.app.j4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalanceHistoryTest : StandInTest() {
    @Test
    fun historyListsTheLoadsThenTheSalesPaidFromTheBalance() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_balance_load_history, 0)
        val cell = { id: Int ->
            home.findViewById<RecyclerView>(R.id.recyclerview)?.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString()
        }
        assertTrue(AppTestSupport.idleUntil { cell(R.id.bkashTransactionNo) == "BKL-2611-07" })
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.balance).text.contains(NumberFormatter.formatToBn("500")) })
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // After the tab switch, the first row's date view carries the order code DT-50011.
        assertTrue(AppTestSupport.idleUntil { cell(R.id.date) == "DT-50011" })
    }
}
