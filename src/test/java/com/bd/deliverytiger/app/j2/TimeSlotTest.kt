/*
 * openSheet signs in, opens the booking list from the drawer and taps the first row's slot text.
 * It returns the TimeSlotBottomSheet once its adapter holds more than one slot, so both tests
 * start with a choice to make. One test picks the second slot and checks the
 * UpdateMultipleTimeSlot body StandInServer received. The other submits with nothing picked.
 */
package com.bd.deliverytiger.app.j2

import app.booking.ui.TimeSlotBottomSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The time-slot sheet moves the seed booking request (slot 1, today) to another of the day's slots. */
@RunWith(RobolectricTestRunner::class)
class TimeSlotTest : StandInTest() {
    private fun openSheet(): TimeSlotBottomSheet {
        val home = AppTestSupport.signInToHome()
        // The drawer's booking list: the request's time slot opens the sheet.
        home.navView.menu.performIdentifierAction(R.id.nav_quick_booking_list, 0)
        // A lambda, so each call finds the list fragment again after navigation.
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<QuickOrderListFragment>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { list()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null })
        list()!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.quickOrderSlotTV).performClick()
        // The sheet is shown in the list fragment's child fragment manager under its TAG.
        val sheet = { list()!!.childFragmentManager.findFragmentByTag(TimeSlotBottomSheet.TAG) as TimeSlotBottomSheet? }
        // More than one slot is required so that position 1 exists for the first test.
        assertTrue(AppTestSupport.idleUntil { (sheet()?.timeSlotAdapter?.itemCount ?: 0) > 1 })
        return sheet()!!
    }

    @Test
    fun aChosenSlotIsSentForTheRequest() {
        val sheet = openSheet()
        // The result is not asserted; the !! on the next line fails if the holder never appears.
        AppTestSupport.idleUntil { sheet.binding!!.recyclerView.findViewHolderForAdapterPosition(1) != null }
        sheet.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "টাইম স্লট আপডেট হয়েছে" })
        // The body is a JSON array, and its first element is the seed request's change.
        val sent = StandInServer.received().last { it.path == "api/QuickOrder/UpdateMultipleTimeSlot" }.json().asJsonArray[0].asJsonObject
        // 9000 is the seed request's id.
        assertEquals(9000, sent.get("orderRequestId").asInt)
        // Position 1 holds slot id 2.
        assertEquals(2, sent.get("collectionTimeSlotId").asInt)
    }

    @Test
    fun noSlotChosenIsRefused() {
        openSheet().requireView().findViewById<android.view.View>(R.id.submitButton).performClick()
        // The toast is checked with no idling, so the click shows it synchronously.
        assertEquals("সিলেক্ট টাইম স্লট", ShadowToast.getTextOfLatestToast())
    }
}
