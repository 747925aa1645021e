/*
 * Warns when five Bitmap frames (format -1) arrive within five seconds. checkFrame keeps the last
 * five arrival times and logs an advisory at most once per five seconds. Frames in other formats
 * return at once and leave the window untouched.
 */
package vision.image;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import app.vision.ImageFrame;

import diagnostics.TaggedLogger;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {

    public static final TaggedLogger LOGGER = new TaggedLogger("StreamingFormatChecker", "");

    public final LinkedList<Long> timestamps;

    public long lastWarningTime;

    public StreamingFormatChecker() {
        timestamps = new LinkedList<>();
        // -1 marks that no warning has been logged yet, so the first full window can warn at once.
        lastWarningTime = -1L;
    }

    public final void checkFrame(@RecentlyNonNull ImageFrame image) {
        if (image.format != -1) {
            // The frame is not a Bitmap.
            return;
        }

        // Checks timestamps.
        long timeNow = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shrink or stretch the
        // window.
        timestamps.add(timeNow);
        if (timestamps.size() > 5) {
            timestamps.removeFirst();
        }
        if (timestamps.size() == 5) {
            Long first = timestamps.peekFirst();
            Objects.requireNonNull(first, "null reference");
            // Frames at 0, 1000, 2000, 3000 and 4000 ms span 4000, which is under 5000, so they
            // warn; a sixth at 4500 drops 0 and spans 3500, but only 500 ms have passed since the
            // last warning, so it stays silent.
            if (timeNow - first < TimeUnit.SECONDS.toMillis(5L)
                    && (lastWarningTime == -1L || timeNow - lastWarningTime >= TimeUnit.SECONDS.toMillis(5L))) {
                lastWarningTime = timeNow;
                TaggedLogger logger = LOGGER;
                if (logger.isLoggable(5)) {
                    String s = logger.format(
                            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. " +
                                    "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy)" +
                                    " camera API and directly pass down the byte array to ML Kit."
                    );
                    android.util.Log.w("StreamingFormatChecker", s);
                }
            }
        }
    }
}
