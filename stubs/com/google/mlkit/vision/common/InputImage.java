// Stand-in for ML Kit's InputImage (com.google.mlkit:barcode-scanning 17.3.0 is served, but its tree
// needs a newer androidx.core than the build takes; see README): a camera frame and its turn.
package com.google.mlkit.vision.common;

import android.media.Image;

/** A frame handed to a detector, with how far it is turned from upright. */
public final class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
