/*
 * Holds one android.media.Image for use by ImageFrame.
 */
package app.vision;

import android.media.Image;

public final class MediaImage {

	public MediaImage(Image image) {
		this.image = image;
	}

	public final Image image;
}
