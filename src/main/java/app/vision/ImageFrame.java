/*
 * A camera or image frame backed either by a Bitmap or by a media Image, carrying width, height,
 * rotation and a format code. Whichever field the constructor did not set stays null.
 */
package app.vision;

import android.graphics.Bitmap;
import android.media.Image;

import androidx.annotation.RecentlyNullable;

import java.util.Objects;

import imaging.Frame;

public final class ImageFrame implements Frame {

	public ImageFrame(Bitmap bitmap) {
		Objects.requireNonNull(bitmap, "null reference");
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		rotation = 0;
		// Bitmap frames use rotation 0 and format -1, with the size taken from the bitmap itself.
		format = -1;
	}

	public ImageFrame(Image image, int width, int height, int rotation) {
		this.image = new MediaImage(image);
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		// ImageFormat.YUV_420_888
		this.format = 35;
	}

	@RecentlyNullable
	public Image.Plane[] getPlanes() {
		// Bitmap-built frames have no image, so they return null here instead of planes.
		if (image == null) {
			return null;
		}
		return image.image.getPlanes();
	}

	public volatile MediaImage image;
	public volatile Bitmap bitmap;
	
	public final int width;
	public final int height;
	public final int rotation;
	public final int format;
}
