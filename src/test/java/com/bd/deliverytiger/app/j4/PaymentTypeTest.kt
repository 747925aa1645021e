/*
 * Drives the payment-type screen under Robolectric. Each test signs in and opens the screen from
 * the home drawer. It waits for the weekly option's label to load, taps that option and answers
 * the dialog it opens. After OK the app must return to the dashboard. The newest ChangePaymentMode
 * request that StandInServer recorded is then read as JSON to check the fields sent.
 */
package com.bd.deliverytiger.app.j4

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.utils.CustomRadioPayment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentTypeTest : StandInTest() {
    @Test
    fun weeklyScheduleInCashIsSent() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_payment_type, 0)
        // The label is read through safe calls, so idleUntil can poll before the screen has
        // inflated. Its result is asserted, so the test fails if the label never appears.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.sevenDaysR)?.text?.toString() == "Once a week" })
        home.findViewById<CustomRadioPayment>(R.id.sevenDaysR).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cash_layout).visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.messageTv).text.toString().startsWith("You are paid once a week"))
        dialog.findViewById<View>(R.id.cash_layout).performClick()
        dialog.findViewById<View>(R.id.okButton).performClick()
        // The request is read only after the app is back on the dashboard.
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard })
        // last throws if no ChangePaymentMode request was recorded, and it takes the newest one
        // when there are several.
        val body = StandInServer.received().last { it.path == "api/account/reports/ChangePaymentMode" }.json().asJsonObject
        assertEquals(7, body.get("NewPaymentType").asInt)
        // Only the cash row was tapped, so the body is expected to carry 2 here. 1001 is the seed
        // merchant's id, the same one used as courierUserId in the payable data.
        assertEquals(2, body.get("DefaultPaymentMethod").asInt)
        assertEquals(1001, body.get("MerchantID").asInt)
    }

    @Test
    fun theWeekDayPickedForTheWeeklyScheduleIsSent() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_payment_type, 0)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.sevenDaysR)?.text?.toString() == "Once a week" })
        home.findViewById<CustomRadioPayment>(R.id.sevenDaysR).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Choosing the weekly option also shows the week-day picker in the dialog.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.spinnerWeekNames).visibility)
        // The day list's fourth row, Wednesday, is tapped.
        val days = dialog.findViewById<AutoCompleteTextView>(R.id.spinnerWeekNameList)
        // The listener is called directly with a throwaway ListView bound to the day list's own
        // adapter. Anything it reads from the parent at position 3 therefore comes from that list.
        days.onItemClickListener.onItemClick(ListView(home).apply { adapter = days.adapter }, null, 3, 3L)
        dialog.findViewById<View>(R.id.cash_layout).performClick()
        dialog.findViewById<View>(R.id.okButton).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard })
        val body = StandInServer.received().last { it.path == "api/account/reports/ChangePaymentMode" }.json().asJsonObject
        assertEquals(7, body.get("NewPaymentType").asInt)
        // The week day is sent by its short name.
        assertEquals("Wed", body.get("WeekName").asString)
    }
}
