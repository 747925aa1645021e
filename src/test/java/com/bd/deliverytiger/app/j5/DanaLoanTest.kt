/*
 * Drives the loan screens in DanaActivity, which home starts when its loan destinations are
 * chosen. openDanaWithLoan sets the status on the first stored loan and waits for the view that
 * status shows. It can pass because the dashboard picks its view from the loan status. Tests then
 * press dashboard buttons and assert the DanaActivity nav destination, the requests StandInServer
 * received and the stored data. startApplication and chooseTenor build the apply path on a
 * merchant with no loan. The store is reset before each test, since several tests remove or add
 * rows.
 */
package com.bd.deliverytiger.app.j5

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class DanaLoanTest : StandInTest() {

    @Before
    fun freshData() = StandInServer.reset()

    /**
     * The !! throws if the nav graph has no current destination.
     */
    private fun currentDestination(dana: DanaActivity): Int =
        (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController.currentDestination!!.id

    /** Opens the loan screens with the merchant's loan in [status], once the dashboard shows it. */
    private fun openDanaWithLoan(status: String, shown: Int): DanaActivity {
        // The status is written before the activity starts, so the first loan/status load already
        // reflects it.
        StandInServer.store().list("danaLoans")[0].asJsonObject.addProperty("status", status)
        val dana = openDana()
        // The wait ends when the view for that status is shown, for example cardView for
        // "disbursed" or footerLayout for "pending".
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(shown)?.visibility == View.VISIBLE })
        return dana
    }

    /** Signs in, chooses the loan item of the toolbar menu and opens the loan screens it starts. */
    private fun openDana(): DanaActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        val intent = shadowOf(home).nextStartedActivity
        // The intent home started must target DanaActivity. Building that activity from it keeps
        // its extras, and visible() attaches the window so clicks reach the views.
        assertEquals(DanaActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DanaActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun dashboardShowsTheLoanStateFromTheServer() {
        val dana = openDanaWithLoan("disbursed", R.id.cardView)
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.noteText).text.isNotEmpty() })
        // These values must match the seeded disbursed loan, shown in Bengali digits.
        assertEquals("৳ ২০০০০", dana.findViewById<TextView>(R.id.statsText).text.toString())
        assertEquals("2027-01-15", dana.findViewById<TextView>(R.id.cardTitle).text.toString())
        assertEquals("২১০০০", dana.findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals("রহিম আহমেদ", dana.findViewById<TextView>(R.id.noteText).text.toString())
        assertTrue(StandInServer.received().any { it.path == "company/user/login" })
        // The login request must have been sent, and loan/status must carry a Bearer authorization
        // header.
        assertTrue(StandInServer.received().any { it.path == "loan/status" && it.headers["authorization"]!!.startsWith("Bearer ") })
    }

    @Test
    fun pullingToRefreshReloadsTheLoanStateAndPurposes() {
        val dana = openDanaWithLoan("disbursed", R.id.cardView)
        // The count before the refresh is the baseline that the next wait must exceed.
        val statusLoads = StandInServer.received().count { it.path == "loan/status" }
        // The swipe gesture hands the layout's refresh listener (the dashboard's DashboardCallbacks) the refresh.
        val refresh = dana.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling
        // setRefreshing(true) from code does not notify that listener, so it is read by reflection
        // and called directly.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().count { it.path == "loan/status" } > statusLoads })
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/purposes" } })
        // After reloading, the dashboard must show the loan card again.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.cardView).visibility == View.VISIBLE })
    }

    @Test
    fun repayScheduleListsTheLoansInstallments() {
        val dana = openDanaWithLoan("disbursed", R.id.cardView)
        dana.findViewById<View>(R.id.tertiaryButton).performClick()
        assertEquals(R.id.nav_dana_loanRepaySchedule, currentDestination(dana))
        val rows = { dana.findViewById<RecyclerView>(R.id.loanRepayScheduleRecyclerView)?.adapter?.itemCount ?: 0 }
        // The seeded loan has three installments.
        assertTrue(AppTestSupport.idleUntil { rows() == 3 })
        assertTrue(StandInServer.received().any { it.path == "loan/repay/schedules" })
    }

    @Test
    fun grantedLoanShowsItsTermsAndRejectingReturnsToTheDashboard() {
        val dana = openDanaWithLoan("pending", R.id.footerLayout)
        dana.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(R.id.nav_dana_loanGranted, currentDestination(dana))
        // The offer shows the granted 20,000 and a total of 20,450, both in Bengali digits with
        // grouping.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.grantedLoanAmount)?.text.toString() == "২০,০০০" })
        assertEquals("২০,৪৫০", dana.findViewById<TextView>(R.id.totalPaymentAmount).text.toString())
        // The charge was requested for an amount of 20000 over 3 months.
        assertTrue(StandInServer.received().any { it.path == "loan/charge" && it.query["amount"] == "20000" && it.query["tenor"] == "3" })
        dana.findViewById<View>(R.id.loanRejectBtn).performClick()
        // Rejecting the offer returns to the dashboard.
        assertEquals(R.id.nav_dana_dashboard, currentDestination(dana))
    }

    @Test
    fun acceptingWithoutAgreeingToTheTermsStaysOnTheOffer() {
        val dana = openDanaWithLoan("pending", R.id.footerLayout)
        dana.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.loanAcceptBtn) != null })
        dana.findViewById<View>(R.id.loanAcceptBtn).performClick()
        // The main looper is drained so any navigation the click posted has run before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The agree button was never checked, so the screen stays on the offer.
        assertEquals(R.id.nav_dana_loanGranted, currentDestination(dana))
    }

    @Test
    fun pohDashboardShowsTheScoreAndRegistersTheDevice() {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana_poh)
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // This intent's start destination is the PoH dashboard, not the loan one.
        assertEquals(R.id.nav_dana_pohDashboard, currentDestination(dana))
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.creditLimitText)?.text.toString() == "৳ ৫০,০০০" })
        assertEquals("৭২০", dana.findViewById<TextView>(R.id.scoreText).text.toString())
        // Opening this dashboard also sends the device's registration to fcm/update.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "fcm/update" } })
    }

    @Test
    fun loanHistoryListsTheMerchantsLoans() {
        val dana = openDanaWithLoan("disbursed", R.id.cardView)
        dana.findViewById<View>(R.id.actionButton).performClick()
        assertEquals(R.id.nav_dana_loanHistory, currentDestination(dana))
        val rows = { dana.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 }
        // The merchant has one loan, so the history shows one row.
        assertTrue(AppTestSupport.idleUntil { rows() == 1 })
        assertTrue(StandInServer.received().any { it.path == "loans" })
    }

    @Test
    fun repayListsTheAccountsAndOpensTheFinalStep() {
        val dana = openDanaWithLoan("disbursed", R.id.cardView)
        dana.findViewById<View>(R.id.cardButton).performClick()
        assertEquals(R.id.nav_dana_loanRepay, currentDestination(dana))
        val list = { dana.findViewById<RecyclerView>(R.id.repayAccountList) }
        // Both adapter count and childCount are checked, because getChildAt(0) needs the rows laid
        // out, not just bound.
        assertTrue(AppTestSupport.idleUntil { (list()?.adapter?.itemCount ?: 0) == 2 && list()!!.childCount == 2 })
        list()!!.getChildAt(0).performClick()
        assertEquals(R.id.nav_dana_loanRepayFinal, currentDestination(dana))
        // The final step shows the account from the tapped first row.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.repayAccount)?.text.toString() == "01700000099" })
    }

    @Test
    fun acceptingTheOfferOpensTheLoanAccountDetails() {
        val dana = openDanaWithLoan("pending", R.id.footerLayout)
        dana.findViewById<View>(R.id.submitButton).performClick()
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.agreeRB) != null })
        // The agree button is checked directly before accepting, unlike the test that stays on the
        // offer.
        dana.findViewById<android.widget.CompoundButton>(R.id.agreeRB).isChecked = true
        dana.findViewById<View>(R.id.loanAcceptBtn).performClick()
        assertEquals(R.id.nav_dana_loanAccountDetails, currentDestination(dana))
        // The account-details step must offer two options.
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<android.widget.RadioGroup>(R.id.accountDetailsOptionRadioGroup)?.childCount == 2 })
    }

    @Test
    fun pendingLoansCibReportIsDownloadedAndTheSignedFormUploaded() {
        val dana = openDanaWithLoan("pending", R.id.footerLayout)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        dana.findViewById<View>(R.id.cibDownloadButton).performClick()
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        // Exactly one request must have been queued with the platform DownloadManager.
        assertTrue(AppTestSupport.idleUntil { downloads.requestCount == 1 })
        // Its URI must point to the CIB report file named with the merchant's phone.
        assertEquals("https://static.files.example/reports/cib/CIB_7_01711000001.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        dana.findViewById<View>(R.id.cibUploadButton).performClick()
        val picker = shadowOf(dana).nextStartedActivityForResult
        // The picked file is a small file that only begins with a PDF header.
        val pdf = java.io.File(app.cacheDir, "signed.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(dana).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(pdf)))
        // The form data must name a path under uploads/cib_form, meaning the upload finished
        // before AddCibFormData was sent.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Loan/AddCibFormData" && it.body.contains("uploads/cib_form/CIB_") } })
        // The latest dialog here is the upload progress, which must close afterwards.
        assertTrue(AppTestSupport.idleUntil { !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing })
    }

    /** The signed form is uploaded and saving the profile fails: the progress still closes. */
    @Test
    fun aFailedSaveOfTheSignedCibFormClosesTheProgress() {
        val dana = openDanaWithLoan("pending", R.id.footerLayout)
        // A merchant row the stand-in can't read, put first: the profile's save answers 500.
        StandInServer.store().list("merchants").asList().add(0, com.google.gson.JsonPrimitive("unreadable"))
        dana.findViewById<View>(R.id.cibUploadButton).performClick()
        val picker = shadowOf(dana).nextStartedActivityForResult
        val pdf = java.io.File(dana.cacheDir, "signed.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(dana).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(pdf)))
        // The progress dialog is captured right after the result, so the later check watches this
        // dialog even if another one opens.
        val progress = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Loan/AddCibFormData" } })
        // Even though the save fails with a 500, this dialog must close.
        assertTrue(AppTestSupport.idleUntil { !progress.isShowing })
    }

    /** Opens the dashboard without a loan, with the SMS permission granted, and picks 3 months. */
    private fun startApplication(): DanaActivity {
        // Without the seed loan the dashboard offers a new application.
        StandInServer.store().list("danaLoans").remove(0)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.READ_SMS)
        val dana = openDana()
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "loan/status" } })
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(R.id.noteText).text.isNotEmpty() })
        // The dashboard fragment is the nav host's primary fragment.
        val dashboard = (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
        // Apply routes by what the dashboard has loaded: the merchant's profile and the loan check.
        assertTrue(AppTestSupport.idleUntil { dashboard.isUserLoaded && dashboard.isLoanLoaded })
        // Row 0 is the 3-month tenor, as the applying test's "tenor":"3" check confirms.
        chooseTenor(dana, 0)
        // Only after both loads does apply reach the info screen checked here.
        dana.findViewById<View>(R.id.secondaryButton).performClick()
        assertEquals(R.id.nav_dana_welveVanInfo, currentDestination(dana))
        // The info screen's spinner fills with four rows from the loan purposes.
        assertTrue(AppTestSupport.idleUntil { (dana.findViewById<android.widget.Spinner>(R.id.spinner)?.adapter?.count ?: 0) == 4 })
        return dana
    }

    /** Chooses the tenor row at [row] of the dashboard's tenor list, as the loan settings fill it. */
    private fun chooseTenor(dana: DanaActivity, row: Int) {
        val tenors = { dana.findViewById<RecyclerView>(R.id.recyclerView) }
        // All four rows must be laid out before getChildAt can return one, so row must be 0 to 3.
        assertTrue(AppTestSupport.idleUntil { tenors().childCount == 4 })
        tenors().getChildAt(row).performClick()
    }

    @Test
    fun choosingATenorShowsTheLoansCharges() {
        StandInServer.store().list("danaLoans").remove(0)
        val dana = openDana()
        // Row 1 asks for 5000 over 6 months, as the charge query below confirms.
        chooseTenor(dana, 1)
        assertTrue(AppTestSupport.idleUntil { dana.findViewById<View>(R.id.listContainer).visibility == View.VISIBLE })
        assertTrue(StandInServer.received().any { it.path == "loan/charge" && it.query["amount"] == "5000" && it.query["tenor"] == "6" })
        // The hint shows the charge result in Bengali digits, and apply becomes enabled.
        assertEquals("৳ ৪৯০০.০", dana.findViewById<TextView>(R.id.hintText).text.toString())
        assertTrue(dana.findViewById<View>(R.id.secondaryButton).isEnabled)
    }

    @Test
    fun applyingWithAPurposeSendsTheApplication() {
        val dana = startApplication()
        dana.findViewById<android.widget.Spinner>(R.id.spinner).setSelection(1)
        // A Spinner reports a selection through a posted callback, so the looper is drained before
        // applying.
        shadowOf(Looper.getMainLooper()).idle()
        dana.findViewById<View>(R.id.applyLoanBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { currentDestination(dana) == R.id.nav_dana_loanApplicationComplete })
        // The body must carry the tenor as the string "3" and the text of the chosen purpose.
        val sent = StandInServer.received().first { it.path == "loan/apply" }
        assertTrue(sent.body.contains("\"tenor\":\"3\"") && sent.body.contains("ব্যবসার পণ্য ক্রয়"))
        // The server's new last loan is stored as pending.
        assertEquals("pending", StandInServer.store().list("danaLoans").last().asJsonObject["status"].asString)
        // The complete screen's button goes back to the dashboard, the application's steps popped.
        dana.findViewById<View>(R.id.applyLoanBtn).performClick()
        val nav = (dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.nav_dana_dashboard, nav.currentDestination!!.id)
        // No back-stack entry remains under the dashboard, so the application's screens were
        // popped.
        assertEquals(null, nav.previousBackStackEntry)
    }

    /** A merchant the dana server holds no profile for: both dashboards read one not yet registered. */
    @Test
    fun dashboardsShowAMerchantWithoutADanaProfile() {
        // The only profile is removed, so the dana server has none for this merchant.
        StandInServer.store().list("danaProfiles").remove(0)
        val home = AppTestSupport.signInToHome()
        // Each loan destination is paired with the view where its dashboard shows the merchant's
        // name.
        for ((item, name) in listOf(R.id.nav_dana to R.id.noteText, R.id.nav_dana_poh to R.id.nameText)) {
            home.navController.navigate(item)
            // A fresh DanaActivity is built from each started intent.
            val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
            // With no profile on the dana server, the name shown is the merchant's name from the
            // app's own data.
            assertTrue(AppTestSupport.idleUntil { dana.findViewById<TextView>(name)?.text.toString() == "Rahim Fashion House" })
        }
        // Opening the dashboards stores a profile for the merchant with registered set to "0".
        assertEquals("0", StandInServer.store().find("danaProfiles", "phone", "01711000001")!!["registered"].asString)
    }
}
