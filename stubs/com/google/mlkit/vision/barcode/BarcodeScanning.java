// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, see BarcodeScanner).
package com.google.mlkit.vision.barcode;

/** Hands out the barcode scanner. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
