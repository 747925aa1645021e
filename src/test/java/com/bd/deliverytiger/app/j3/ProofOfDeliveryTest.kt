/*
 * Checks that an all-orders row's print button asks the server for a proof of delivery and then
 * opens a PDF invoice. ShadowPdfDocument is installed through @Config, so PdfDocument can be
 * created and paged under Robolectric. After the click, the test waits for an ACTION_VIEW intent
 * and reads the recorded CreatePodForCourierMerchant request. It then checks the viewer's MIME
 * type and the file written to the app's external files directory.
 */
package com.bd.deliverytiger.app.j3

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer
import java.io.File

/** Robolectric has no PDF backend: the document and its page get non-zero handles, the writes do nothing. */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @Implementation
    protected fun nativeCreateDocument(): Long = 1L

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, l: Int, t: Int, r: Int, b: Int): Long = 1L
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ProofOfDeliveryTest : StandInTest() {

    @Test
    fun aRowsPrintAsksThePodAndOpensTheInvoice() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        // Robolectric's activity context isn't marked as a visual one, so Context.getDisplay (read
        // by the invoice for the screen size) would throw; mark it as an activity context (2).
        ReflectionHelpers.setField(home.baseContext, "mContextType", 2)
        home.navController.navigate(R.id.nav_dashboard_allOrder)
        val list = { home.findViewById<RecyclerView>(R.id.allOrdersRV) }
        // No real layout pass happens, so on each poll the list is measured and laid out by hand.
        // Until then childCount stays 0; the 1080 by 4000 frame must hold all five rows for the
        // count to match.
        assertTrue(AppTestSupport.idleUntil { list().also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }.childCount == 5 })
        list().getChildAt(0).findViewById<Button>(R.id.printBtn).performClick()

        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        assertTrue(AppTestSupport.idleUntil { shadowOf(home).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val sent = StandInServer.received().last { it.path == "api/Entry/CreatePodForCourierMerchant" }.json().asJsonObject
        // The POD request names the first row's order, DT-50101, and its area 30001.
        assertEquals("DT-50101", sent.get("courierOrderId").asString)
        assertEquals(30001, sent.get("areaId").asInt)
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        // The invoice file is named after the order id and written under
        // getExternalFilesDir(null).
        assertTrue(File(home.getExternalFilesDir(null), "DT-50101.pdf").exists())
    }
}
