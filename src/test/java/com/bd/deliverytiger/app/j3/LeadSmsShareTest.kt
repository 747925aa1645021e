/*
 * Sends a message to the first lead through SmsShareDialog: sendFromTheSmsShare chooses the
 * customer via LeadSteps, opens the dialog with footerView, waits for the SMS and Viber counts,
 * types "Eid offer" and taps a send button. The Viber test follows the stored scenario, the omni
 * message and the log; the SMS test picks SIM 1 in SmsSIMOptionDialog and checks the log and the
 * cleared selection. Two more tests leave no SMS, one by editing the stored purchase, one by
 * feeding SmsCountObserver an empty list, and check that no SIM choice opens.
 */
package com.bd.deliverytiger.app.j3

import android.view.View
import android.widget.TextView
import app.sms.share.SmsShareDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.sms.simoption.SmsSIMOptionDialog
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LeadSmsShareTest : StandInTest() {

    private fun screen(home: HomeActivity) = LeadSteps.screen(home)

    /**
     * The dialog is a child of the lead screen; the null-safe calls give null while the screen or
     * dialog is absent.
     */
    private fun sheet(home: HomeActivity) = screen(home)?.childFragmentManager?.fragments?.filterIsInstance<SmsShareDialog>()?.firstOrNull()

    /** Signs in, opens lead management, chooses its first customer and sends "Eid offer" from the SMS share's [button]. */
    private fun sendFromTheSmsShare(button: Int = R.id.smsSendBtn): HomeActivity {
        val home = LeadSteps.chooseFirstCustomer()
        screen(home)!!.binding!!.footerView.performClick()
        // Waiting for these counts makes sure the dialog has loaded them before a send is tried.
        assertTrue(AppTestSupport.idleUntil { sheet(home)?.view?.findViewById<TextView>(R.id.smsCountTV)?.text?.toString() == "SMS: 100, Viber: 50" })
        sheet(home)!!.requireView().findViewById<TextView>(R.id.messageET).text = "Eid offer"
        sheet(home)!!.requireView().findViewById<View>(button).performClick()
        return home
    }

    /** The Viber send goes through a scenario from "PARCEL HUB" to the chosen customer, logged as "viber". */
    @Test
    fun aChosenCustomerIsSentTheMessageByViber() {
        val home = sendFromTheSmsShare(R.id.viberSendBtn)
        // Success is read as the dialog closing and the screen's selection dropping to zero.
        assertTrue(AppTestSupport.idleUntil { sheet(home) == null && screen(home)!!.dataAdapter.getSelectedCount() == 0 })
        // The last stored Viber scenario must be the one the message names: its key is compared
        // with scenarioKey below.
        val scenario = StandInServer.store().list("viberScenarios").last().asJsonObject
        assertEquals("PARCEL HUB", scenario.getAsJsonArray("flow")[0].asJsonObject.get("from").asString)
        val message = StandInServer.received().last { it.path == "omni/1/advanced" }.json().asJsonObject
        assertEquals(scenario.get("key").asString, message.get("scenarioKey").asString)
        assertEquals("01712345601", message.getAsJsonArray("destinations")[0].asJsonObject.getAsJsonObject("to").get("phoneNumber").asString)
        assertEquals("Eid offer", message.getAsJsonObject("viber").get("text").asString)
        // The log body is an array with exactly one entry, for the one chosen customer.
        val log = StandInServer.received().last { it.path == "api/Entry/AddCustomerSMSLog" }.json().asJsonArray.single().asJsonObject
        assertEquals("viber", log.get("smsType").asString)
    }

    /** A chosen customer gets an SMS from the SIM chosen; the send is logged and the selection cleared. */
    @Test
    fun aChosenCustomerIsSentAnSmsFromTheChosenSim() {
        val home = sendFromTheSmsShare()
        fun screen() = screen(home)
        fun sheet() = sheet(home)
        // The SIM choice is a child of the share dialog, not of the lead screen.
        fun sims() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<SmsSIMOptionDialog>()?.firstOrNull()?.view
        assertTrue(AppTestSupport.idleUntil { sims() != null })
        sims()!!.findViewById<View>(R.id.sim1Btn).performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddCustomerSMSLog" } })
        val log = StandInServer.received().last { it.path == "api/Entry/AddCustomerSMSLog" }.json().asJsonArray.single().asJsonObject
        assertEquals("01712345601", log.get("mobile").asString)
        assertEquals("Eid offer", log.get("message").asString)
        assertTrue(AppTestSupport.idleUntil { sheet() == null && screen()!!.dataAdapter.getSelectedCount() == 0 })
    }

    /** With the purchased SMS used up, the send stops with the count left and offers no SIM choice. */
    @Test
    fun noSmsLeftStopsTheSend() {
        val purchase = StandInServer.store().list("purchasedSms")[0].asJsonObject
        val bought = purchase.get("smsPurchased").asInt
        // The stored purchase object is changed in place, and finally puts the old count back so
        // later tests see it even if an assertion fails.
        purchase.addProperty("smsPurchased", 0)
        try {
            val home = sendFromTheSmsShare()
            assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("You still have ") == true })
            assertTrue(sheet(home)!!.childFragmentManager.fragments.none { it is SmsSIMOptionDialog })
        } finally {
            purchase.addProperty("smsPurchased", bought)
        }
    }

    /** A shop that never bought SMS gets an empty SMS-left list: the send stops with "0 SMS left" and offers no SIM choice. */
    @Test
    fun anEmptySmsLeftListStopsTheSend() {
        val home = LeadSteps.chooseFirstCustomer()
        screen(home)!!.binding!!.footerView.performClick()
        assertTrue(AppTestSupport.idleUntil { sheet(home)?.view != null })
        // The observer is built directly with the sheet and 1 and given an empty list, so the
        // toast and the missing SIM choice follow from that list alone, without a server answer.
        app.sms.share.SmsCountObserver(sheet(home)!!, 1).onChanged(emptyList<Any>())
        assertEquals("You still have 0 SMS left", ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(sheet(home)!!.childFragmentManager.fragments.none { it is SmsSIMOptionDialog })
    }
}
