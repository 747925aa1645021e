/*
 * Cancels the third seed order from the all-orders list. The row's cancel button asks through an
 * AlertDialog, and its positive button sends the change. A second dialog then shows the result.
 * The test checks the UpdateOrderHistory request StandInServer received for that order id.
 */
package com.bd.deliverytiger.app.j3

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CancelOrderTest : StandInTest() {

    @Test
    fun anOrderIsCancelledFromTheList() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val list = { home.findViewById<RecyclerView>(R.id.allOrdersRV) }
        // The list is laid out on every check so its children exist. The wait ends when all five
        // rows are bound.
        assertTrue(AppTestSupport.idleUntil { list().also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }.childCount == 5 })
        // Row 2 is DT-50103, as the question text shows.
        list().getChildAt(2).findViewById<Button>(R.id.cancelBtn).performClick()
        // The dialog is read without idling, so the cancel click shows it synchronously.
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("আপনি কি DT-50103 অর্ডারটি বাতিল করতে চান?", question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // This is the exact text the result dialog shows, including the escaped character and the
        // trailing space.
        val done = "আপনি কি DT-50103 অর্ডারটি সফল ভাবে বাতিল হ\u09dfেছে "
        // The latest dialog is re-read on each check, since the result dialog comes after the
        // question.
        assertTrue(AppTestSupport.idleUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == done
        })
        // The order id is part of the path, and the body carries status 2 and who confirmed the
        // cancel.
        val sent = StandInServer.received().last { it.path == "api/Update/UpdateOrderHistory/DT-50103" }.json().asJsonObject
        assertEquals(2, sent.get("status").asInt)
        assertEquals("merchant", sent.get("isConfirmedBy").asString)
    }
}
