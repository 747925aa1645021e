/*
 * Edits an order from the all-orders list: openEdit taps the third row's edit button and returns
 * OrderInfoEditBottomSheet's view, found two fragment levels under the activity. One test changes
 * name and address, updates, and checks the toast and the request for that order; two tests tick a
 * charge checkbox, decline the dialog it raises through declined, and expect the checkbox to end
 * unchecked.
 */
package com.bd.deliverytiger.app.j3

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.charge2.OrderInfoEditBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class OrderEditTest : StandInTest() {

    @Test
    fun anOrdersInfoIsEdited() {
        val form = openEdit()
        assertEquals("Jamal Hossain", form.findViewById<EditText>(R.id.customerNameET).text.toString())
        form.findViewById<EditText>(R.id.customerNameET).setText("Jamal Uddin")
        form.findViewById<EditText>(R.id.addressET).setText("Kandirpar, Cumilla")
        form.findViewById<Button>(R.id.updateBtn).performClick()

        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "আপডেট সফল হয়েছে" })
        // The order id is part of the path, so matching the full path ties the request to the
        // third row's order.
        val sent = StandInServer.received().last { it.path == "api/Update/UpdateCourierOrdersAppV2/DT-50103" }.json().asJsonObject
        assertEquals("Jamal Uddin", sent.get("customerName").asString)
        assertEquals("Kandirpar, Cumilla", sent.get("address").asString)
        // The mobile was not edited, yet it is expected in the body, so untouched fields are sent
        // too.
        assertEquals("01612345603", sent.get("mobile").asString)
    }

    /** Opens the third order's info edit; returns the sheet's view. */
    private fun openEdit(): View {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val list = { home.findViewById<RecyclerView>(R.id.allOrdersRV) }
        // Each check lays the list out again; rows appear only once the orders arrive, and the
        // wait needs exactly five.
        assertTrue(AppTestSupport.idleUntil { list().also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }.childCount == 5 })
        list().getChildAt(2).findViewById<Button>(R.id.editBtn).performClick()
        fun sheet() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderInfoEditBottomSheet>().firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.view != null })
        return sheet()!!.requireView()
    }

    /** Checks [id]'s switch and declines the charge its dialog asks about; returns the switch. */
    private fun declined(form: View, id: Int): CheckBox {
        val check = form.findViewById<CheckBox>(id)
        check.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling lets the decline's posted work run before the caller reads isChecked.
        shadowOf(Looper.getMainLooper()).idle()
        return check
    }

    @Test
    fun aDeclinedBigParcelChargeTurnsItsSwitchOff() {
        val form = openEdit()
        // The big parcel option must be visible for this order before its checkbox is tried.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.bigParcelLayout).visibility)
        assertFalse(declined(form, R.id.bigParcelCheck).isChecked)
    }

    @Test
    fun aDeclinedOpenBoxChargeTurnsItsSwitchOff() {
        assertFalse(declined(openEdit(), R.id.openBoxCheck).isChecked)
    }
}
