/*
 * Drives the exchange flow from the all-orders list: openExchange taps the second row's exchange
 * button and waits until ExchangeConfirmationSheet reports a positive collectionFee, and each test
 * then fills that sheet and confirms. One test answers the delivery-only question with yes and
 * checks the AddExchangedOrder body; the other picks the collection option without an amount and
 * checks that nothing new is sent. freshServer runs once before all tests of the class.
 */
package com.bd.deliverytiger.app.j3

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.cod3.ExchangeConfirmationSheet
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** Signs in, opens all orders and taps the second row's exchange; returns the sheet's view once the limits came. */
    private fun openExchange(home: HomeActivity): View {
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val list = { home.findViewById<RecyclerView>(R.id.allOrdersRV) }
        // Each check measures and lays out the list again, because rows only come with the
        // server's answer; the wait holds out for exactly five row views.
        assertTrue(AppTestSupport.idleUntil { list().also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }.childCount == 5 })
        list().getChildAt(1).findViewById<Button>(R.id.exchangeBtn).performClick()
        // The sheet sits two levels below the activity's fragments (their children, then those
        // children's children); firstOrNull yields null until it is attached.
        fun sheet() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExchangeConfirmationSheet>().firstOrNull()
        // A collectionFee above zero marks the sheet's limits as loaded; before the sheet exists,
        // ?: 0.0 counts as not ready.
        assertTrue(AppTestSupport.idleUntil { (sheet()?.collectionFee ?: 0.0) > 0.0 })
        return sheet()!!.requireView()
    }

    @Test
    fun aDeliveryOnlyExchangeIsAskedForTheOrder() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        val sheet = openExchange(home)
        sheet.findViewById<EditText>(R.id.productPriceET).setText("800")
        // The padding spaces are deliberate: the request checked below must carry the description
        // trimmed.
        sheet.findViewById<EditText>(R.id.productDescriptionET).setText(" two shirts ")
        sheet.findViewById<Button>(R.id.exchangeConfirmBtn).performClick()

        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("আপনি কি শুধু ডেলিভারি (প্রি-পেইড) এক্সচেঞ্জ অর্ডার করতে ইচ্ছুক?",
            question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "এক্সচেঞ্জ অর্ডার সফল হয়েছে" })
        // last picks this test's request, since earlier tests in the class may have sent to the
        // same path.
        val sent = StandInServer.received().last { it.path == "api/Order/AddExchangedOrder" }.json().asJsonObject
        assertEquals("DT-50102", sent.get("orderId").asString)
        assertEquals(0.0, sent.get("collectionAmount").asDouble, 0.001)
        assertEquals(800.0, sent.get("actualPackagePrice").asDouble, 0.001)
        assertEquals("two shirts", sent.get("productDescription").asString)
    }

    @Test
    fun anExchangeWithCollectionNeedsTheAmount() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        val sheet = openExchange(home)
        sheet.findViewById<View>(R.id.collectionOption).performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<EditText>(R.id.collectionAmountET).visibility)
        // Counting before the tap lets the later equal count prove the confirm sent no request,
        // whatever earlier tests sent.
        val before = StandInServer.received().count { it.path == "api/Order/AddExchangedOrder" }
        sheet.findViewById<Button>(R.id.exchangeConfirmBtn).performClick()

        assertEquals("কালেকশন এমাউন্ট লিখুন", ShadowToast.getTextOfLatestToast())
        assertEquals(before, StandInServer.received().count { it.path == "api/Order/AddExchangedOrder" })
    }
}
