package com.bd.deliverytiger.app.j2

import androidx.lifecycle.LiveData
import app.booking.ui.QuickOrderRequestViewModel
import app.quickorder.model.QuickOrderList
import app.quickorder.model.QuickOrderListRequest
import app.ui.common.UiState
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import quickorder.model.QuickOrderRequest
import standin.StandInServer
import java.time.LocalDate

/**
 * Quick booking's requests, through the view model the booking sheet and its list take from the
 * app's Koin module once the merchant is signed in (the sheet and the list wait on the R8-merged
 * listeners they use: app/dispatch2/SwitchRunnable, app/login/ActionClickListener2).
 */
@RunWith(RobolectricTestRunner::class)
class QuickBookingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() = stopKoin()

    private fun <T> valueOf(data: LiveData<T>): T? {
        var value: T? = null
        data.observeForever { value = it }
        AppTestSupport.idleUntil { value != null }
        return value
    }

    @Test
    fun aBookingRequestIsSentAndShowsInTheMerchantsList() {
        AppTestSupport.signInToHome()
        val viewModel = GlobalContext.get().get<QuickOrderRequestViewModel>()
        val today = LocalDate.now().toString()

        val kept = valueOf(viewModel.addOrderRequest(QuickOrderRequest(1001, 5, 14, 10026, today, 2)))!!
        assertEquals(5, StandInServer.received().last { it.path == "api/Entry/AddOrderRequest" }.json().asJsonObject.get("requestOrderAmount").asInt)

        val list: List<QuickOrderList> = valueOf(viewModel.fetchMerchantQuickOrders(QuickOrderListRequest(today, today, 1001)))!!
        assertTrue(list.map { it.orderRequestId }.toString(), list.any { it.orderRequestId == kept.orderRequestId && it.requestOrderAmount == 5 })
    }

    @Test
    fun deletingARequestTheServerDoesNotHaveShowsItsMessage() {
        AppTestSupport.signInToHome()
        val viewModel = GlobalContext.get().get<QuickOrderRequestViewModel>()

        viewModel.deleteOrderRequest(4242)
        assertTrue(AppTestSupport.idleUntil { viewModel.loadingState.value == UiState.Message("No request") })
    }
}
