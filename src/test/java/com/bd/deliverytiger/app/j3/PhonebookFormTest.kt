/*
 * Chooses the first lead, opens PhonebookFormSheet from addCustomerBtn, and checks that a 10-digit
 * mobile is refused with a toast while an 11-digit one is saved to the own phonebook with the
 * typed name.
 */
package com.bd.deliverytiger.app.j3

import app.group.ui.PhonebookFormSheet
import android.view.View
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
class PhonebookFormTest : StandInTest() {

    /** A customer typed in the phonebook form goes to the own phonebook; a 10-digit number is refused first. */
    @Test
    fun aTypedCustomerGoesToThePhonebook() {
        val home = LeadSteps.chooseFirstCustomer()
        fun screen() = LeadSteps.screen(home)!!
        fun sheet() = screen().childFragmentManager.fragments.filterIsInstance<PhonebookFormSheet>().firstOrNull()
        fun saved() = StandInServer.received().filter { it.path == "api/Entry/AddOwnPhoneBook" }
        screen().requireView().findViewById<View>(R.id.addCustomerBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { sheet()?.binding != null })
        val views = sheet()!!.binding!!
        // Counting saved requests first lets the later wait see a new one, since earlier requests
        // to that path may already be recorded.
        val before = saved().size
        views.nameEditText.setText("Rahim")
        views.mobileEditText.setText("0171234567")
        views.saveButton.performClick()
        // The refusal toast is read right after the click without waiting, so it must appear on
        // the tap itself.
        assertEquals("\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", ShadowToast.getTextOfLatestToast())

        views.mobileEditText.setText("01712345699")
        views.saveButton.performClick()
        // Both the new request and the success toast are required before the body is read.
        assertTrue(AppTestSupport.idleUntil { saved().size > before && ShadowToast.getTextOfLatestToast() == "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7" })
        // single() demands exactly one entry in the saved array.
        val entry = saved().last().json().asJsonArray.single().asJsonObject
        assertEquals("Rahim", entry.get("customerName").asString)
        assertEquals("01712345699", entry.get("mobile").asString)
    }
}
