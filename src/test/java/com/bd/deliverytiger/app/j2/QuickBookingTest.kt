/*
 * Drives quick booking through the app's screens and through QuickOrderRequestViewModel, taken
 * from Koin's GlobalContext after sign-in. Each test checks both the UI and the JSON that
 * StandInServer received. valueOf turns a LiveData result into a plain value by observing it and
 * idling the looper until something arrives. quickBookingDialog walks from home's add-order button
 * to the sheet's dialog and presses one of its buttons. It returns the sheet so a test can find
 * fragments the sheet adds.
 */
package com.bd.deliverytiger.app.j2

import androidx.lifecycle.LiveData
import app.booking.ui.QuickOrderRequestViewModel
import app.booking.ui.QuickBookingFragment
import org.robolectric.shadows.ShadowToast
import app.quickorder.model.QuickOrderList
import app.quickorder.model.QuickOrderListRequest
import app.ui.common.UiState
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import android.os.Looper
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import quickorder.model.QuickOrderRequest
import standin.StandInServer
import java.time.LocalDate

/**
 * Quick booking: its list from the drawer, and its requests through the view model the booking
 * sheet and the list take from the app's Koin module.
 */
@RunWith(RobolectricTestRunner::class)
class QuickBookingTest : StandInTest() {
    /**
     * The observer is added forever and never removed. If no value arrives before idleUntil stops,
     * null is returned, and callers use !! to fail at once.
     */
    private fun <T> valueOf(data: LiveData<T>): T? {
        var value: T? = null
        data.observeForever { value = it }
        AppTestSupport.idleUntil { value != null }
        return value
    }

    @Test
    fun theDrawersQuickBookingListShowsTheMerchantsRequestsAndANewOne() {
        val home = AppTestSupport.signInToHome()
        val viewModel = GlobalContext.get().get<QuickOrderRequestViewModel>()
        val today = LocalDate.now().toString()
        // The second argument is the amount, as the requestOrderAmount of 5 checked below shows.
        // The LiveData delivers the stored request, including the id the server gave it.
        val kept = valueOf(viewModel.addOrderRequest(QuickOrderRequest(1001, 5, 14, 10026, today, 2)))!!
        // The last matching entry is the request just sent.
        assertEquals(5, StandInServer.received().last { it.path == "api/Entry/AddOrderRequest" }.json().asJsonObject.get("requestOrderAmount").asInt)

        // The menu action opens the drawer destination directly. Idling lets the navigation
        // commit.
        home.navView.menu.performIdentifierAction(R.id.nav_quick_booking_list, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // This is a lambda rather than a value, so each call re-reads the fragment and its
        // adapter. orEmpty keeps the result an empty list until the fragment and its data exist.
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<QuickOrderListFragment>().firstOrNull()?.adapter?.dataList.orEmpty() }
        // Two rows are expected: the seed request plus the one just added.
        assertTrue(AppTestSupport.idleUntil { list().size == 2 })
        // The seed request, id 9000, comes first, then the new one.
        assertEquals(listOf(9000, kept.orderRequestId), list().map { it.orderRequestId })
        assertEquals("দুপুর ২টা - সন্ধ্যা ৬টা", list().last().collectionTimeSlot)
    }

    /** Home's add-order button, then its sheet's quick booking line; the dialog's [button] tapped. */
    private fun quickBookingDialog(home: com.bd.deliverytiger.app.ui.home.HomeActivity, button: Int): androidx.fragment.app.Fragment {
        // Idling after each click commits the sheet and then the dialog before they are looked up.
        home.findViewById<android.view.View>(R.id.addOrderFab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet's tag is its class name. !! fails the test if the sheet was not shown.
        val sheet = home.supportFragmentManager.findFragmentByTag("app.account.AddOrderItemBottomSheet")!!
        sheet.requireView().findViewById<android.view.View>(R.id.quickOrderTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        return sheet
    }

    @Test
    fun homesAddOrderButtonOffersQuickBookingAndOpensTheList() {
        val home = AppTestSupport.signInToHome()
        // The positive button leads to the quick order list.
        quickBookingDialog(home, DialogInterface.BUTTON_POSITIVE)
        shadowOf(Looper.getMainLooper()).idle()
        // The destination is nav_quick_order_list, not the drawer's nav_quick_booking_list, though
        // both show a QuickOrderListFragment.
        assertEquals(R.id.nav_quick_order_list, home.navController.currentDestination?.id)
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<QuickOrderListFragment>().firstOrNull()?.adapter?.dataList.orEmpty() }
        assertTrue(AppTestSupport.idleUntil { list().isNotEmpty() })
    }

    @Test
    fun deletingARequestTheServerDoesNotHaveShowsItsMessage() {
        AppTestSupport.signInToHome()
        val viewModel = GlobalContext.get().get<QuickOrderRequestViewModel>()

        viewModel.deleteOrderRequest(4242)
        // Id 4242 is not on the server. The delete ends with the server's message held in
        // loadingState as a UiState.Message.
        assertTrue(AppTestSupport.idleUntil { viewModel.loadingState.value == UiState.Message("No request") })
    }

    @Test
    fun theBookingSheetSendsTheChosenSlotAndPickupLocation() {
        val home = AppTestSupport.signInToHome()
        // Home's add-order sheet: its quick booking dialog's "Quick booking" opens the booking sheet.
        val orderSheet = quickBookingDialog(home, DialogInterface.BUTTON_NEGATIVE)
        // The booking sheet is found lazily in the order sheet's child fragment manager under
        // QuickBookingFragment.TAG.
        val sheet = { orderSheet.childFragmentManager.findFragmentByTag(QuickBookingFragment.TAG) as QuickBookingFragment? }
        // A view holder at position 1 means the slot list has loaded at least two entries and laid
        // them out.
        assertTrue(AppTestSupport.idleUntil { sheet()?.binding?.recyclerViewTime?.findViewHolderForAdapterPosition(1) != null })
        val binding = sheet()!!.binding!!
        // Submitting before a slot is picked is refused with the select-slot toast.
        binding.submitBtn.performClick()
        assertEquals("সিলেক্ট টাইম স্লট", ShadowToast.getTextOfLatestToast())
        // Position 1 is picked, and the request below must carry collectionTimeSlotId 2. So
        // position 1 holds slot id 2 in the seed slots.
        binding.recyclerViewTime.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The pickup location is picked from a list dialog. The wait covers the dialog or its
        // items appearing after the click.
        binding.pickupLocationLayout.performClick()
        val chooser = { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertTrue(AppTestSupport.idleUntil { (chooser()?.listView?.adapter?.count ?: 0) > 0 })
        // performItemClick passes position 0 to the dialog's item listener, choosing the first
        // location.
        chooser()!!.listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        binding.submitBtn.performClick()
        // The test waits for the send to happen, then reads the last matching request.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddOrderRequest" } })
        assertEquals(2, StandInServer.received().last { it.path == "api/Entry/AddOrderRequest" }.json().asJsonObject.get("collectionTimeSlotId").asInt)
    }

    @Test
    fun aRequestsDeleteButtonAsksBeforeCancellingIt() {
        val home = AppTestSupport.signInToHome()
        // The first row's delete button in the drawer's booking list opens a confirmation dialog.
        home.navView.menu.performIdentifierAction(R.id.nav_quick_booking_list, 0)
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<QuickOrderListFragment>().firstOrNull() }
        assertTrue(AppTestSupport.idleUntil { list()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null })
        list()!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.quickOrderDeleteBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the question is checked. No button is pressed, so the request stays.
        assertEquals("বুকিং রিকুয়েস্ট ক্যান্সেল করতে চান?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
