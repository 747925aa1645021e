/*
 * Checks that the stock step, opened by destination id after LoanSteps.openAddress, saves its
 * rows. The first of the three rows it starts with gets a purchase and a sale, add makes a fourth
 * row, and prev sends the rows to SaveStockInfo. The body must carry both figures as bare numbers.
 */
package com.bd.deliverytiger.app.j7

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StockUpdateTest : StandInTest() {
    /** The stock step, opened through its id (as the survey summary's stock row does) once the survey is being filled in. */
    @Test
    fun theStockRowsAreSentOnSave() {
        val home = LoanSteps.openAddress()
        home.navController.navigate(R.id.fragmentStockUpdate)
        val rows = { home.findViewById<RecyclerView>(R.id.rcvStockUpdate) }
        // The step starts with three rows; the wait lasts until they are laid out as children.
        assertTrue(AppTestSupport.idleUntil { (rows()?.childCount ?: 0) == 3 })
        rows().getChildAt(0).findViewById<EditText>(R.id.purchaseEt).setText("500")
        rows().getChildAt(0).findViewById<EditText>(R.id.saleEt).setText("300")
        // Add appends a row, which shows as a fourth child.
        home.findViewById<View>(R.id.addBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { rows().childCount == 4 })
        // Here prevButton is what sends the rows, and the request path continues after
        // SaveStockInfo/.
        home.findViewById<View>(R.id.prevButton).performClick()
        val saved = { StandInServer.received().filter { it.path.startsWith("api/Loan/SaveStockInfo/") } }
        assertTrue(AppTestSupport.idleUntil { saved().isNotEmpty() })
        val body = saved().last().body
        assertTrue(body, body.contains("\"purchase\":500") && body.contains("\"sale\":300"))
    }
}
