/*
 * Opens payment details from the drawer and waits for the first row to show order DT-30021.
 * Clicking the row must produce a PaymentDetailsFragment2 for that same order.
 */
package com.bd.deliverytiger.app.j4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paymentsheet.PaymentDetailsFragment2
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentDetailsTest : StandInTest() {
    @Test
    fun paymentDetailsListTheHeldOrders() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_payment_details, 0)
        val row = { home.findViewById<RecyclerView>(R.id.recyclerview)?.getChildAt(0) }
        assertTrue(AppTestSupport.idleUntil { row()?.findViewById<TextView>(R.id.orderCode)?.text?.toString() == "DT-30021" })
        row()!!.performClick()
        assertTrue(AppTestSupport.idleUntil {
            // The fragment sits one level down, in the child managers of the activity's fragments,
            // hence the flatMap; orderData may still be null, hence the ?.
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { it is PaymentDetailsFragment2 && it.orderData?.orderNumber == "DT-30021" }
        })
    }
}
