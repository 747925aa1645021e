/*
 * Robolectric tests of the business data step. One reaches it through the general step's next, the
 * other by navigating straight to it after signing in. Both fill the figures with 7, choose
 * account type position 2, attach a cheque book JPEG through LoanSteps.pick, and press submit.
 * Results are read from the AddBorrowerBusinessData requests StandInServer recorded. The first
 * test checks that a missing debtors figure is refused, and that the final body holds the figures,
 * account type and photo link. The second plants an unreadable row so the save fails, checks the
 * error toast, and removes the row.
 */
package com.bd.deliverytiger.app.j7

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.allViews
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.loan_survey_business_data.fragments.DalbeRenBusinessDataFragment
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BusinessDataTest : StandInTest() {
    /** The general step's next sends the survey and opens the business data step; a missing figure is refused, then the figures go with the cheque book photo. */
    @Test
    fun theFiguresAreSentWithTheChequeBook() {
        val home = LoanSteps.openGuarantor()
        home.navController.navigate(R.id.fragmentGeneralInfo)
        // The general step's spinner adapter is awaited before nextTop, so next is pressed on a
        // loaded step.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<AppCompatSpinner>(R.id.spinneraverKnownToMerchnat)?.adapter != null })
        home.findViewById<View>(R.id.nextTop).performClick()
        assertTrue(AppTestSupport.idleUntil { home.navController.currentDestination?.id == R.id.nav_j7_business_data })
        val figures = listOf(R.id.noOfMaxProductSellingMonth, R.id.avgAmountOfMaxSellingMonth, R.id.noOfRegularProductSellingMonth,
            R.id.avgAmountOfRegularSellingMonth, R.id.noOfLowestProductSellingMonth, R.id.avgAmountOfLowestSellingMonth,
            R.id.noOfMaxProductPurchasedMonth, R.id.avgAmountOfMaxPurchasedMonth, R.id.noOfRegularProductPurchasedMonth,
            R.id.avgAmountOfRegularPurchasedMonth, R.id.noOfLowestProductPurchasedMonth, R.id.avgAmountOfLowestPurchasedMonth,
            R.id.businessRent, R.id.salaryOfEmployee, R.id.transportationCost, R.id.utilityCost, R.id.repairCost, R.id.packagingCost,
            R.id.othersExpense, R.id.creditorsOwingAmount, R.id.cashInHand, R.id.cashAtBank,
            R.id.accountNumber, R.id.accountName, R.id.bankShortCode, R.id.routingNumber, R.id.bkashNumber)
        // Fields are filled only once the account type spinner has an adapter, since
        // setSelection(2) below needs its entries.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<AppCompatSpinner>(R.id.spinnerAccountType).adapter != null })
        // debtorsOwingAmount is not in the list, which is why the first submit below is refused.
        figures.forEach { home.findViewById<EditText>(it).setText("7") }
        home.findViewById<EditText>(R.id.businessTax).setText("600")
        // Position 2 is expected to go out as accountType Savings Account.
        home.findViewById<AppCompatSpinner>(R.id.spinnerAccountType).setSelection(2)
        val sent = { StandInServer.received().filter { it.path.startsWith("api/Loan/AddBorrowerBusinessData/") } }
        // The debtors' figure is still 0: refused.
        home.findViewById<View>(R.id.submitBtn).performClick()
        // The escaped literal is the refusal toast for the missing figure.
        assertEquals("\u09aa\u09be\u0993\u09a8\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8", ShadowToast.getTextOfLatestToast())
        home.findViewById<EditText>(R.id.debtorsOwingAmount).setText("9000")
        // An 80x60 bitmap compressed to JPEG at quality 90 gives a real image file at a cache path
        // for the pick.
        val photo = File(home.cacheDir, "cheque.jpg").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        LoanSteps.pick(home, R.id.imgViewUploadChequeBookImage, photo.path)
        home.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { sent().isNotEmpty() })
        val body = sent().last().body
        // The JSON keys are matched exactly as spelled. 9000 must go as a number, not a string.
        // The photo link is matched by regex because only its cheque_book_image_ part is fixed.
        assertTrue(body, body.contains("\"debotrsOwingAmount\":9000") && body.contains("\"accountType\":\"Savings Account\"") &&
            Regex("\"checqueBookPhotoUrl\":\"[^\"]*cheque_book_image_").containsMatchIn(body))
    }

    /** The figures are sent and the server fails: the user is told so. */
    @Test
    fun aFailedSaveOfTheFiguresIsShown() {
        val home = AppTestSupport.signInToHome()
        // A kept row the stand-in can't read, put first: its business-data routes answer 500.
        val unreadable = JsonPrimitive("unreadable")
        // Index 0 puts the unreadable row first in the store's j7BusinessData list, which makes
        // the server's business-data routes answer 500.
        StandInServer.store().list("j7BusinessData").asList().add(0, unreadable)
        // The try lets finally remove the planted row even when an assertion fails, so later tests
        // see the store as before.
        try {
            home.navController.navigate(R.id.dalbeRenBusinessDataFragment)
            val accountType = { home.findViewById<AppCompatSpinner>(R.id.spinnerAccountType) }
            assertTrue(AppTestSupport.idleUntil { accountType()?.adapter != null })
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DalbeRenBusinessDataFragment>().single()
                .requireView().allViews.filterIsInstance<EditText>().forEach { it.setText("7") }
            accountType().setSelection(2)
            val photo = File(home.cacheDir, "cheque.jpg").apply {
                outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            LoanSteps.pick(home, R.id.imgViewUploadChequeBookImage, photo.path)
            // Only requests after this count are searched, so an earlier business-data request
            // cannot satisfy the wait.
            val sent = StandInServer.received().size
            home.findViewById<View>(R.id.submitBtn).performClick()
            assertTrue(AppTestSupport.idleUntil { StandInServer.received().drop(sent).any { it.path.startsWith("api/Loan/AddBorrowerBusinessData/") } })
            val serverError = "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7 \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0995\u09bf\u099b\u09c1\u0995\u09cd\u09b7\u09a3 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8"
            // The toast is awaited because it follows the server's failure answer.
            assertTrue(AppTestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == serverError })
        } finally {
            StandInServer.store().list("j7BusinessData").remove(unreadable)
        }
    }
}
