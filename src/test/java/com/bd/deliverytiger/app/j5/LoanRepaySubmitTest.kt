/*
 * Tests the final repay step's submit inside DanaActivity. openFinalStep marks the first stored
 * loan as disbursed before signing in, opens DanaActivity from home and waits for the loan card.
 * It then presses the card button, waits for both repay accounts to be listed and laid out, clicks
 * the chosen row, and waits until that row's account number shows on the final step. Row 0 is the
 * default; the receipt tests use row 1. Each test then submits and checks the requests
 * StandInServer received and the records in its store. currentDestination reads where the nav host
 * has moved after a submit.
 */
package com.bd.deliverytiger.app.j5

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The final repay step's submit (LoanRepayClickListener): the repayment for a mobile account. */
@RunWith(RobolectricTestRunner::class)
class LoanRepaySubmitTest : StandInTest() {

    /**
     * The reset undoes the disbursed status that openFinalStep writes into the store, so each test
     * starts from the same loan data.
     */
    @Before
    fun freshData() = StandInServer.reset()

    private fun currentDestination(dana: DanaActivity): Int =
        (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController.currentDestination!!.id

    /** Signs in, opens the loan screens, the repay screen and the final step for account [row] ([accountNo]). */
    private fun openFinalStep(row: Int = 0, accountNo: String = "01700000099"): DanaActivity {
        // This is edited before signInToHome, so the loan data the app loads already carries the
        // disbursed status that these tests then depend on.
        StandInServer.store().list("danaLoans")[0].asJsonObject.addProperty("status", "disbursed")
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.cardView)?.visibility == View.VISIBLE })
        dana.findViewById<View>(R.id.cardButton).performClick()
        val list = { dana.findViewById<RecyclerView>(R.id.repayAccountList) }
        // Both counts are checked because the adapter can hold two items before the RecyclerView
        // has laid out two child views, and getChildAt below needs the laid-out views.
        assertTrue(AppTestSupport.idleUntil { (list()?.adapter?.itemCount ?: 0) == 2 && list()!!.childCount == 2 })
        list()!!.getChildAt(row).performClick()
        // The account number shown on the final step confirms that the click picked the intended
        // row before anything is typed or submitted.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.repayAccount)?.text.toString() == accountNo })
        return dana
    }

    @Test
    fun submitSendsTheRepaymentWithTheTransactionNumber() {
        val dana = openFinalStep()
        dana.findViewById<EditText>(R.id.repayTransactionId).setText("TX12345")
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/repay" } })
        // This is the JSON body of the first loan/repay request; its ref field carries the
        // transaction number typed above.
        val sent = StandInServer.received().first { it.path == "loan/repay" }.json().asJsonObject
        assertEquals("TX12345", sent["ref"].asString)
        // After the repayment is sent, the loan screens go back to the dashboard, and the test
        // waits for that.
        assertTrue(AppTestSupport.idleUntil { currentDestination(dana) == R.id.nav_dana_dashboard })
    }

    @Test
    fun bankReceiptIsUploadedBeforeTheRepayment() {
        val dana = openFinalStep(1, "1234567890")
        val receipt = java.io.File(dana.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        dana.findViewById<View>(R.id.repayPickImage).performClick()
        // The pick button starts an activity for result, and its intent is needed to return the
        // picked Uri to that same request.
        val picker = shadowOf(dana).nextStartedActivityForResult
        // The Uri only borrows the file's path in its text; the bytes the app reads come from the
        // stream registered for this Uri on the shadow content resolver.
        val picked = android.net.Uri.parse("content://picker" + receipt.absolutePath)
        shadowOf(dana.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(dana).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(picked))
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/repay" } })
        val sent = StandInServer.received().first { it.path == "loan/repay" }.json().asJsonObject
        // With a receipt, ref is the description the image upload stored, so the upload has
        // completed by the time the repay request is built.
        assertEquals(StandInServer.store().list("danaImageUploads")[0].asJsonObject["description"].asString, sent["ref"].asString)
    }

    @Test
    fun aReceiptPickedAsAContentUriIsUploaded() {
        val dana = openFinalStep(1, "1234567890")
        dana.findViewById<View>(R.id.repayPickImage).performClick()
        val picker = shadowOf(dana).nextStartedActivityForResult
        // This media documents Uri has no file behind it, so the receipt's content can only come
        // from the stream registered on the resolver.
        val picked = android.net.Uri.parse("content://com.android.providers.media.documents/document/image%3A42")
        shadowOf(dana.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream("RECEIPT-42".toByteArray()))
        shadowOf(dana).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(picked))
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/repay" } })
        // The multipart upload body contains the stream's bytes, which shows the receipt was read
        // through the content resolver.
        assertTrue(StandInServer.received().first { it.path == "upload/image" }.body.contains("RECEIPT-42"))
    }

    @Test
    fun submitWithoutATransactionNumberIsRefused() {
        val dana = openFinalStep()
        dana.findViewById<View>(R.id.repaySubmit).performClick()
        // With the transaction field left empty on the default account, submit shows this toast
        // and sends no repay request.
        assertEquals("ট্রানজেকশন নম্বর লিখুন", ShadowToast.getTextOfLatestToast())
        assertFalse(StandInServer.received().any { it.path == "loan/repay" })
    }
}
