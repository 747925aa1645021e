/*
 * Checks under Robolectric that the product form's scan button starts the barcode scanner with an
 * empty "pattern" extra, and that a code read from a camera frame ends up on the form. The test
 * moves between two activities by hand. It takes the scanner intent from the shop's shadow, builds
 * the scanner from that intent and feeds it a frame. It then passes the scanner's result back into
 * the shop.
 */
package com.bd.deliverytiger.app.j8

import android.Manifest
import android.app.Activity
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.CameraFrames
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BarcodeScanningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest : StandInTest() {

    /** The product form's scan button starts the barcode scanner; the code it reads from a camera frame shows on the form. */
    @Test
    fun theScannedBarcodeShowsOnTheProductForm() {
        val shop = ShopSteps.openShop()
        shadowOf(shop.application).grantPermissions(Manifest.permission.CAMERA)
        ShopSteps.openProductForm(shop)
        shop.findViewById<android.view.View>(R.id.wp_button3).performClick()
        // The shop may have started other activities first. The sequence drains the queued starts
        // until it reaches the scanner's intent. It ends at null, and first throws if no match is
        // found.
        val scan = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.component?.className == BarcodeScanningActivity::class.java.name }
        assertEquals("", scan.getStringExtra("pattern"))
        // The scanner reads a frame showing a Code 128 barcode and hands its code back.
        val scanner = Robolectric.buildActivity(BarcodeScanningActivity::class.java, scan).setup().get()
        scanner.barcodeScanner.analyze(CameraFrames.barcodeFrame("84123456"))
        // The result comes back after the analyzer call returns, so the test idles the looper
        // until the scanner is finishing.
        assertTrue(AppTestSupport.idleUntil { scanner.isFinishing })
        val answer = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // Robolectric does not route results between separately built activities, so receiveResult
        // hands the scanner's result to the shop against the original scan intent.
        shadowOf(shop).receiveResult(scan, answer.resultCode, answer.resultIntent)
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.wp_labelText6).text.toString() == "84123456" })
    }
}
