package drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Stands in for Glide's NonOwnedDrawableResource (package-private in Glide, so the app can't name
 * it): a drawable the caller owns, wrapped as a resource that Glide never recycles.
 */
public final class DrawableResult extends DrawableResource<Drawable> {
    public DrawableResult(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Glide's own guess: width * height * 4 bytes, at least 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Not owned, so nothing to free.
    }
}
