/*
 * Narrows Glide's request options so each chained setter returns GlideRequestOptions rather than
 * the base type. Most overrides call the base implementation and cast its result. This works
 * because the base returns either this instance or a copy of the same runtime class. Two overrides
 * differ: timeout always passes 3000, and lock sets the flag itself. GlideRequestManager depends
 * on this class to wrap any plain options handed to it.
 */
package glide.extensions;

import core.Priority;

import engine.DiskCacheStrategy;

import load.Key;
import load.Option;
import load.Transformation;

import request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // Passing true marks the transformation as required, the same as the base single-argument
        // transform.
        return (GlideRequestOptions) transform(transformation, true);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    // Always uses a 3000 ms timeout, whatever value is passed.
    @Override
    public final BaseRequestOptions timeout(int timeoutMs) {
        return (GlideRequestOptions) super.timeout(3000);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Does the same as apply, merging the given options onto this instance, but returns the
     * concrete type. This lets callers such as GlideRequestManager.setRequestOptions use the
     * result without a cast.
     */
    public final GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    public final Object clone() {
        // clone and copy both go through the base copy, so either one yields a
        // GlideRequestOptions.
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions copy() {
        return (GlideRequestOptions) super.copy();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions encodeQuality(int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Sets the lock flag directly and returns this, so the locked object is this same typed
        // instance rather than a copy.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // override takes a target width and height in pixels. The single-argument form uses one
        // value for both.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions override(int size) {
        return (GlideRequestOptions) super.override(size);
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }
}
