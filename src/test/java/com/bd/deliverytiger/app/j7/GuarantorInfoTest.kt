package com.bd.deliverytiger.app.j7

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GuarantorInfoTest {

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The guarantor step, opened through the id the address step's next goes to, once the company
     * info step (as the loan sheet opens it) has sent and kept the merchant's survey.
     */
    private fun openGuarantor(): HomeActivity {
        val home = LoanSteps.openAddress()
        // The address step, filled in and saved, keeps the survey locally, where the guarantor step reads it.
        LoanSteps.fillAddress(home)
        home.findViewById<View>(R.id.nextIV).performClick()
        assertTrue(AppTestSupport.idleUntil { home.findViewById<AppCompatSpinner>(R.id.guarantorRelationSpinner)?.adapter != null })
        return home
    }

    @Test
    fun theGuarantorIsSentOnSubmit() {
        val home = openGuarantor()
        mapOf(
            R.id.guarantorNameEt to "Karim Uddin", R.id.guarantorMobileNumberEt to "01712345678",
            R.id.guarantorFatherNameEt to "Abdul Karim", R.id.guarantorMotherNameEt to "Rahima Begum",
            R.id.guarantorDOBET to "1980-03-05", R.id.guarantorNidNumberET to "1234567890"
        ).forEach { (id, text) -> home.findViewById<EditText>(id).setText(text) }
        home.findViewById<AppCompatSpinner>(R.id.guarantorRelationSpinner).setSelection(2)
        idle()
        LoanSteps.pick(home, R.id.guarantorImageAddIV, "/sdcard/guarantor.jpg")
        LoanSteps.pick(home, R.id.guarantorNidFrontImageAddIV, "/sdcard/guarantor_nid_front.jpg")
        LoanSteps.pick(home, R.id.guarantorNidBackImageAddIV, "/sdcard/guarantor_nid_back.jpg")
        // The photos' links reach the survey once their uploads end; until then submit is refused.
        val sent = { StandInServer.received().any { it.path.contains("DalbeRen") && it.body.contains("Karim Uddin") } }
        assertTrue(AppTestSupport.idleUntil { sent() || false.also { home.findViewById<View>(R.id.submit).performClick() } })
        val body = StandInServer.received().last { it.path.contains("DalbeRen") && it.body.contains("Karim Uddin") }.body
        assertTrue(body, body.contains("\"relation\":\"Brother\"") && body.contains("guarantor_nid_back_"))
    }

    @Test
    fun anEmptyGuarantorIsRefused() {
        val home = openGuarantor()
        home.findViewById<View>(R.id.next).performClick()
        idle()
        assertEquals("Fill-up all field", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_j7_guarantor_info, home.navController.currentDestination?.id)
    }
}
