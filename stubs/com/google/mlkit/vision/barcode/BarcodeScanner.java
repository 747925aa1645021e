// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning 17.3.0 is served, but its
// tree needs a newer androidx.core than the build takes; see README): reads a frame's
// barcode with ZXing (com.google.zxing:core, MultiFormatReader on the frame's luminance plane).
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** Reads the barcodes of a frame. */
public final class BarcodeScanner {

    BarcodeScanner() {
    }

    /** The task completes with the barcode read from the frame, or with none when no code reads. */
    public Task<List<Barcode>> process(InputImage input) {
        Image image = input.getMediaImage();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        // The luminance upright: a frame turned a quarter is read turned back.
        boolean turned = input.getRotationDegrees() % 180 != 0;
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
                luminance[turned ? x * height + (height - 1 - y) : y * width + x] = value;
            }
        }
        int uprightWidth = turned ? height : width;
        int uprightHeight = turned ? width : height;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, uprightWidth, uprightHeight,
                0, 0, uprightWidth, uprightHeight, false);
        try {
            return Tasks.forResult(Collections.singletonList(new Barcode(new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)))));
        } catch (ReaderException e) {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        }
    }
}
