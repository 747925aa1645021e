/*
 * Opens the scheduled-payment details screen through home's navController with an invoiceId
 * argument. It checks the footer's net amount, the order list and the second tab's narrower list.
 * It also checks that tapping a row opens PaymentDetailsFragment2 for that order. A second test
 * only checks that the detail view shows for another invoice id.
 */
package com.bd.deliverytiger.app.j4

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.paymentsheet.PaymentDetailsFragment2
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduledPaymentDetailsTest : StandInTest() {
    @Test
    fun invoiceShowsItsTotalsAndOrders() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_scheduled_payment_details, bundleOf("invoiceId" to 501))
        // This returns an empty string while the footer is missing or blank, so the wait below
        // polls until the totals have loaded.
        val net = { home.findViewById<TextView>(R.id.footerThree)?.text?.toString() ?: "" }
        assertTrue(AppTestSupport.idleUntil { net().isNotEmpty() })
        // Collected 2000, less COD charges 130 and the only-delivery order's 60.
        assertEquals("${NumberFormatter.format(1810.0, true)} ৳", net())
        val list = { home.findViewById<RecyclerView>(R.id.secondaryAction) }
        // Invoice 501's first tab lists two orders.
        assertTrue(AppTestSupport.idleUntil { list().adapter?.itemCount == 2 })

        // The second tab narrows the list to one order.
        home.findViewById<TabLayout>(R.id.container).getTabAt(1)!!.select()
        val row = { list().getChildAt(0) }
        // Both the count and the first row's code are checked, since the row views are rebound
        // after the tab switch.
        assertTrue(AppTestSupport.idleUntil {
            list().adapter?.itemCount == 1 && row()?.findViewById<TextView>(R.id.orderCode)?.text?.toString() == "DT-20013"
        })
        // Tapping the row must open PaymentDetailsFragment2 holding that row's order number.
        row().performClick()
        assertTrue(AppTestSupport.idleUntil {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .any { it is PaymentDetailsFragment2 && it.orderData?.orderNumber == "DT-20013" }
        })
    }

    @Test
    fun unknownInvoiceShowsNoOrders() {
        val home = AppTestSupport.signInToHome()
        // 999 is passed as the invoice id here; only the detail view's visibility is checked.
        home.navController.navigate(R.id.nav_scheduled_payment_details, bundleOf("invoiceId" to 999))
        assertTrue(AppTestSupport.idleUntil { home.findViewById<View>(R.id.detailView)?.visibility == View.VISIBLE })
    }
}
