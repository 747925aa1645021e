/*
 * Takes a signed-in home screen to the add-order form. It waits for the dashboard card titled "New
 * order" and clicks it, then waits for navigation to reach nav_new_order. It returns the activity
 * together with the form fragment held by the nav host, which each AddOrderTest test starts from.
 */
package com.bd.deliverytiger.app.j2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertTrue

/** The add-order steps that this package's tests share. */
object AddOrderSteps {

    /** Signs in and taps the dashboard's new-order card. */
    fun openAddOrder(): Pair<HomeActivity, AddOrderFragmentOne> {
        val home = AppTestSupport.signInToHome()
        val cards = home.findViewById<RecyclerView>(R.id.dashboardRV)
        // A lambda rather than a value, so each call scans the cards again; the list binds its
        // rows later, so a single early scan could find nothing.
        val card = { (0 until cards.childCount).map { cards.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleTV).text == "New order" } }
        assertTrue(AppTestSupport.idleUntil { card() != null })
        card()!!.performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_new_order })
        // The nav host's child manager holds the current destination's fragment at index 0; the
        // cast fails the test if another fragment is there.
        val form = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0] as AddOrderFragmentOne
        return home to form
    }
}
