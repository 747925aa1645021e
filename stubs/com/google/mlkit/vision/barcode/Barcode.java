// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, see BarcodeScanner): a code
// ZXing read, with its value and the kind of value ZXing's parser finds in it.
package com.google.mlkit.vision.barcode;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;

/** One barcode read from a frame. */
public final class Barcode {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 7;

    private final String rawValue;
    private final int valueType;

    Barcode(Result result) {
        rawValue = result.getText();
        // Plain text is TYPE_TEXT; ML Kit numbers the other kinds (a URL, a product code …) on
        // their own, which the app doesn't read.
        valueType = ResultParser.parseResult(result).getType() == ParsedResultType.TEXT ? TYPE_TEXT : TYPE_UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }
}
