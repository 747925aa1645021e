// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core; 1.5.3 needs a newer
// androidx.core than the build takes, and no camera runs under Robolectric): a capture writes a
// plain image (a small solid JPEG) to the file asked for and reports it saved, as a device would
// once the shutter fires.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    /** Where a capture is saved. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** What a saved capture reports: the saved file's Uri. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Told on the given executor once a capture is saved or has failed. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /** Saves a capture into the options' file, then tells the callback on the executor. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap image = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(options.file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(e.getMessage(), e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
    }
}
