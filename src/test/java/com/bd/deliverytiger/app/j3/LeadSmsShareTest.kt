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

    private fun sheet(home: HomeActivity) = screen(home)?.childFragmentManager?.fragments?.filterIsInstance<SmsShareDialog>()?.firstOrNull()

    /** Signs in, opens lead management, chooses its first customer and sends "Eid offer" from the SMS share. */
    private fun sendFromTheSmsShare(): HomeActivity {
        val home = LeadSteps.chooseFirstCustomer()
        screen(home)!!.binding!!.footerView.performClick()
        assertTrue(AppTestSupport.idleUntil { sheet(home)?.view?.findViewById<TextView>(R.id.smsCountTV)?.text?.toString() == "SMS: 100, Viber: 50" })
        sheet(home)!!.requireView().findViewById<TextView>(R.id.messageET).text = "Eid offer"
        sheet(home)!!.requireView().findViewById<View>(R.id.smsSendBtn).performClick()
        return home
    }

    /** A chosen customer gets an SMS from the SIM chosen; the send is logged and the selection cleared. */
    @Test
    fun aChosenCustomerIsSentAnSmsFromTheChosenSim() {
        val home = sendFromTheSmsShare()
        fun screen() = screen(home)
        fun sheet() = sheet(home)
        fun sims() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<SmsSIMOptionDialog>()?.firstOrNull()?.view
        assertTrue(AppTestSupport.idleUntil { sims() != null })
        sims()!!.findViewById<View>(R.id.sim1Btn).performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddCustomerSMSLog" } })
        val log = StandInServer.received().last { it.path == "api/Entry/AddCustomerSMSLog" }.json().asJsonArray.single().asJsonObject
        assertEquals("01712345601", log.get("mobile").asString)
        assertEquals("Eid offer", log.get("smsText").asString)
        assertTrue(AppTestSupport.idleUntil { sheet() == null && screen()!!.dataAdapter.getSelectedCount() == 0 })
    }

    /** With the purchased SMS used up, the send stops with the count left and offers no SIM choice. */
    @Test
    fun noSmsLeftStopsTheSend() {
        val purchase = StandInServer.store().list("purchasedSms")[0].asJsonObject
        val bought = purchase.get("smsPurchased").asInt
        purchase.addProperty("smsPurchased", 0)
        try {
            val home = sendFromTheSmsShare()
            assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("You still have ") == true })
            assertTrue(sheet(home)!!.childFragmentManager.fragments.none { it is SmsSIMOptionDialog })
        } finally {
            purchase.addProperty("smsPurchased", bought)
        }
    }
}
