package com.bd.deliverytiger.app.j6

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import app.account.LoanStatusSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class MtbLoanTest {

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

    @Test
    fun anEligibleMerchantReachesTheMtbFormWithItsLimitAndBranches() {
        val home = AppTestSupport.signInToHome()
        // The eKYC flag the home keeps from the courier record (app/home/HomeLiveDataObserver).
        AppPrefs.pref.edit { putBoolean("isEkycVerified", true) }
        val sheet = LoanStatusSheet()
        sheet.show(home.supportFragmentManager, LoanStatusSheet.CLASS_NAME)
        assertTrue(AppTestSupport.idleUntil { sheet.view?.findViewById<View>(R.id.externalLoan)?.visibility == View.VISIBLE })

        sheet.view!!.findViewById<View>(R.id.externalLoan).performClick()
        assertTrue(AppTestSupport.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j6_mtb_submit })
        val limit = StandInServer.received().last { it.path == "api/third-party/mtb/loanLimitApi/" }.json().asJsonObject
        assertEquals("60000", limit.getAsJsonObject("RequestData").get("AvgMonthlySales").asString)
        assertTrue(AppTestSupport.idleUntil { home.findViewById<EditText>(R.id.iconView).text.toString() == "120000" })
        val branches = home.findViewById<AutoCompleteTextView>(R.id.tenureView)
        assertTrue(AppTestSupport.idleUntil { branches.adapter?.count == 2 })

        // No branch chosen: the form asks for one.
        home.findViewById<View>(R.id.subtitleView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals("ব্রাঞ্চ এর নাম সিলেক্ট করুন", message.toString())
    }
}
