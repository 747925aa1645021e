package com.bd.deliverytiger.app.j8

import android.Manifest
import android.app.Activity
import android.graphics.ImageFormat
import android.media.Image
import android.widget.TextView
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BarcodeScanningActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.nio.ByteBuffer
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
        val scan = generateSequence { shadowOf(shop).nextStartedActivity }.first { it.component?.className == BarcodeScanningActivity::class.java.name }
        assertEquals("", scan.getStringExtra("pattern"))
        // The scanner reads a frame showing a Code 128 barcode and hands its code back.
        val scanner = Robolectric.buildActivity(BarcodeScanningActivity::class.java, scan).setup().get()
        scanner.barcodeScanner.analyze(barcodeFrame("84123456"))
        assertTrue(AppTestSupport.idleUntil { scanner.isFinishing })
        val answer = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        shadowOf(shop).receiveResult(scan, answer.resultCode, answer.resultIntent)
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.wp_labelText6).text.toString() == "84123456" })
    }

    /** A camera frame (its luminance plane) with [code] drawn as a Code 128 barcode, black on white. */
    private fun barcodeFrame(code: String): ImageProxy {
        val bars = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 320, 120)
        val luminance = ByteBuffer.allocate(bars.width * bars.height)
        for (y in 0 until bars.height) for (x in 0 until bars.width) luminance.put(if (bars[x, y]) 0 else -1)
        val plane = object : Image.Plane() {
            override fun getRowStride() = bars.width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = luminance
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = bars.width
            override fun getHeight() = bars.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Image.Plane>(plane)
            override fun close() {}
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getImage() = image
            override fun getImageInfo() = ImageInfo { 0 }
        }
    }
}
