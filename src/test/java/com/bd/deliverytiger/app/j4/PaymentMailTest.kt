package com.bd.deliverytiger.app.j4

import android.widget.EditText
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PaymentMailTest : StandInTest() {
    @Test
    fun theBankDetailsTypedAreSentAsThePaymentMail() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_payment_mail, 0)
        // Each id is looked up as an EditText; the wait on the account number field covers the
        // form being inflated.
        val field = { id: Int -> home.findViewById<EditText>(id) }
        assertTrue(AppTestSupport.idleUntil { field(R.id.accountNumberInputTextLayout) != null })
        field(R.id.accountNameInputTextLayout).setText("Karim Store")
        field(R.id.accountNumberInputTextLayout).setText("1234567890")
        field(R.id.bankNameLayoutInputTextLayout).setText("City Bank")
        field(R.id.branchBankNameInputTextLayout).setText("Gulshan")
        field(R.id.routingNumberInputTextLayout).setText("225261732")
        home.findViewById<android.view.View>(R.id.submitBtn).performClick()

        // The request is awaited before last {} reads it, because last {} throws when nothing
        // matches.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddMailContent" } })
        val mail = StandInServer.received().last { it.path == "api/Entry/AddMailContent" }.json().asJsonObject
        assertEquals("1234567890", mail.get("accountNo").asString)
        assertEquals("City Bank", mail.get("bankName").asString)
        // merchantId 1001 comes from the signed-in account, not from the form.
        assertEquals(1001, mail.get("merchantId").asInt)
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard })
        // Compared exactly, so any change to the toast's wording fails here.
        assertEquals("\u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f\u099f\u09bf \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7", ShadowToast.getTextOfLatestToast())
    }
}
