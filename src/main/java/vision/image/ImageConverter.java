/*
 * Converts an ImageFrame into NV21 bytes. A Bitmap frame (format -1) is converted pixel by pixel
 * from ARGB into a direct buffer of Y values followed by interleaved V/U pairs. A three-plane
 * frame (format 35) is copied in one pass when its U and V planes overlap, or plane by plane
 * through copyPlane otherwise. Other formats end in an exception, and every throwable is passed on
 * unchanged through rethrow.
 */
package vision.image;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.RecentlyNonNull;

import app.vision.ImageFrame;

import com.google.mlkit.common.MlKitException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ImageConverter {
    public static final ByteBuffer toNv21(@RecentlyNonNull ImageFrame image) {
        try {
            int format = image.format;
            if (format == -1) {
                Bitmap bitmap = image.bitmap;
                Objects.requireNonNull(bitmap, "null reference");
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int pixelWidth = width * height;
                int[] pixels = new int[pixelWidth];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // Capacity is one Y byte per pixel plus a V/U pair for each 2x2 block, with odd
                // sizes rounded up: a 3x3 bitmap needs 9 + 2 * (2 + 2) = 17 bytes.
                int planeCapacity = (int) Math.ceil((double) height / 2
                );
                int bufferCapacity = (((int) Math.ceil((double) width / 2)) * (planeCapacity + planeCapacity)) + pixelWidth;
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferCapacity);

                // Y values fill the start of the buffer, interleaved V and U values follow them.
                int pixelIndex = 0;
                int yIndex = 0;
                int uvIndex = pixelWidth;
                for (int row = 0; row < height; row++) {
                    for (int col = 0; col < width; col++) {
                        int color = pixels[pixelIndex];
                        int red = color >> 16 & 0xff;
                        int green = color >> 8 & 0xff;
                        int blue = color & 0xff;
                        // Integer BT.601 coefficients with +128 rounding before the shift; a white
                        // pixel (255, 255, 255) gives Y = 235 and U = V = 128.
                        int u = (blue * 112 + (red * -38 - green * 74) + 128 >> 8) + 128;
                        int v = (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128;
                        // Absolute puts leave the buffer position at 0, so the returned buffer
                        // reads from its start.
                        buffer.put(yIndex++, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                        // Chroma is sampled where both the row and the running pixelIndex are
                        // even, writing V before U in the order NV21 uses.
                        if (row % 2 == 0 && pixelIndex % 2 == 0) {
                            buffer.put(uvIndex++, (byte) Math.min(255, v));
                            buffer.put(uvIndex++, (byte) Math.min(255, u));
                        }
                        pixelIndex++;
                    }
                }
                return buffer;
            } else {
                switch (format) {
                    case 17:
                        // No NV21 buffer is held here, so this check always fails.
                        Objects.requireNonNull(null, "null reference");
                        throw null;
                    case 35:
                        Image.Plane[] planes = image.getPlanes();
                        Objects.requireNonNull(planes, "null reference");
                        int ySize = image.width * image.height;
                        // Y takes width*height bytes and each chroma plane a quarter of that: a
                        // 4x2 frame gives 8 + 2 + 2 = 12 bytes, and length, the chroma total, is
                        // 4.
                        byte[] nv21Array = new byte[ySize + (ySize / 4) + (ySize / 4)];
                        ByteBuffer uBuffer = planes[1].getBuffer();
                        ByteBuffer vBuffer = planes[2].getBuffer();
                        int vPos = vBuffer.position();
                        int uLimit = uBuffer.limit();
                        ((Buffer) vBuffer).position(vPos + 1);
                        ((Buffer) uBuffer).limit(uLimit - 1);
                        int length = (ySize + ySize) / 4;
                        // The V plane shifted by one equal to the U plane means both hold interleaved VU data.
                        boolean isU = vBuffer.remaining() == length - 2 && vBuffer.compareTo(uBuffer) == 0;

                        ((Buffer) vBuffer).position(vPos);
                        ((Buffer) uBuffer).limit(uLimit);
                        if (isU) {
                            // Relative gets copy Y, then the first V byte at ySize, then length -
                            // 1 bytes from U, which already hold the rest of the VU sequence.
                            planes[0].getBuffer().get(nv21Array, 0, ySize);
                            ByteBuffer u = planes[1].getBuffer();
                            ByteBuffer v = planes[2].getBuffer();
                            v.get(nv21Array, ySize, 1);
                            u.get(nv21Array, ySize + 1, length - 1);
                        } else {
                            // Y is copied densely; U goes to odd offsets and V to even offsets
                            // after ySize, which interleaves them as V, U pairs.
                            ImageConverter.copyPlane(planes[0], image.width, image.height, nv21Array, 0, 1);
                            ImageConverter.copyPlane(planes[1], image.width, image.height, nv21Array, ySize + 1, 2);
                            ImageConverter.copyPlane(planes[2], image.width, image.height, nv21Array, ySize, 2);
                        }
                        return ByteBuffer.wrap(nv21Array);
                    case 842094169:
                        // No YV12 buffer is held here, so this check always fails.
                        Objects.requireNonNull(null, "null reference");
                        throw null;
                    default:
                        throw new MlKitException("Unsupported image format", 13);
                }
            }
        } catch (Throwable t) {
            // The MlKitException from the default case and any runtime error pass through as they
            // are, not wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Copies one plane row by row into every pixelStride-th slot of arr; absolute gets mean only
     * the rewind changes the buffer position.
     */
    public static final void copyPlane(Image.Plane plane, int width, int height, byte[] arr, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        int limit = buffer.limit();
        // The row count is limit over rowStride rounded up, because the last row may be shorter
        // than the stride: limit 307200 and rowStride 640 give 480 rows. Zero rows returns before
        // the division below.
        int yrStride = (limit + plane.getRowStride()) - 1;
        int bufferSize = yrStride / plane.getRowStride();
        if (bufferSize == 0) {
            return;
        }
        // Samples per row scale the width by the plane's vertical subsampling: a 640x480 frame
        // whose plane has 240 rows gives 480 / 240 = 2, so 320 samples are copied per row.
        int idx = width / (height / bufferSize);
        int bufferWidth = 0;

        for (int i = 0; i < bufferSize; i++) {
            int attrPos = bufferWidth;

            for (int j = 0; j < idx; j++) {
                arr[offset] = buffer.get(attrPos);
                offset += pixelStride;
                attrPos += plane.getPixelStride();
            }

            bufferWidth += plane.getRowStride();
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
