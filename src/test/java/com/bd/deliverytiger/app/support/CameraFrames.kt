/*
 * Builds a fake CameraX frame that shows a Code 128 barcode. ZXing draws the code into a bit
 * matrix, each bit becomes one luminance byte, and that buffer becomes the only plane of a
 * YUV_420_888 Image wrapped in an ImageProxy.
 */
package com.bd.deliverytiger.app.support

import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.nio.ByteBuffer

/** What the device's camera sees, for the tests and the start. */
object CameraFrames {

    /** A camera frame (its luminance plane) with [code] drawn as a Code 128 barcode, black on white. */
    fun barcodeFrame(code: String): ImageProxy {
        // Width and height below come from the returned matrix, not the requested 320x120, so the
        // buffer size and the row stride follow whatever ZXing produces.
        val bars = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 320, 120)
        val luminance = ByteBuffer.allocate(bars.width * bars.height)
        // Row by row, one byte per pixel: a set bit becomes black (0) and a clear one white (-1,
        // which is 0xFF unsigned).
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
            /**
             * Rotation 0 reports the frame as upright.
             */
            override fun getImageInfo() = ImageInfo { 0 }
        }
    }
}
