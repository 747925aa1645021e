package com.bd.deliverytiger.app.j3

import android.view.View
import android.widget.TextView
import app.sms.share.SmsShareDialog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.sms.simoption.SmsSIMOptionDialog
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LeadSmsShareTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    /** A chosen customer gets an SMS from the SIM chosen; the send is logged and the selection cleared. */
    @Test
    fun aChosenCustomerIsSentAnSmsFromTheChosenSim() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_lead_management)
        fun screen() = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<LeadManagementFragment>().firstOrNull()
        assertTrue(AppTestSupport.idleUntil { (screen()?.binding?.rightView?.adapter?.itemCount ?: 0) > 0 })
        val list = screen()!!.binding!!.rightView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<View>(R.id.contentLayout).performClick()
        screen()!!.binding!!.footerView.performClick()

        fun sheet() = screen()!!.childFragmentManager.fragments.filterIsInstance<SmsShareDialog>().firstOrNull()
        assertTrue(AppTestSupport.idleUntil { sheet()?.view?.findViewById<TextView>(R.id.smsCountTV)?.text?.toString() == "SMS: 100, Viber: 50" })
        sheet()!!.requireView().findViewById<TextView>(R.id.messageET).text = "Eid offer"
        sheet()!!.requireView().findViewById<View>(R.id.smsSendBtn).performClick()
        fun sims() = sheet()?.childFragmentManager?.fragments?.filterIsInstance<SmsSIMOptionDialog>()?.firstOrNull()?.view
        assertTrue(AppTestSupport.idleUntil { sims() != null })
        sims()!!.findViewById<View>(R.id.sim1Btn).performClick()

        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Entry/AddCustomerSMSLog" } })
        val log = StandInServer.received().last { it.path == "api/Entry/AddCustomerSMSLog" }.json().asJsonArray.single().asJsonObject
        assertEquals("01712345601", log.get("mobile").asString)
        assertEquals("Eid offer", log.get("smsText").asString)
        assertTrue(AppTestSupport.idleUntil { sheet() == null && screen()!!.dataAdapter.getSelectedCount() == 0 })
    }
}
