/*
 * Extends Glide's request builder so model loads, option setters, listeners and thumbnails all
 * keep returning GlideTypedRequestBuilder. Chains can then mix builder calls and option calls
 * without losing the subclass. Model loads go through loadGeneric, which records the model on this
 * builder, and bitmap loads also merge options that turn off disk caching. Option setters delegate
 * to the base class and cast the result, while apply is routed to applyRequestOptions and copy to
 * clone. Instances come from GlideRequestManager.as, which passes its Glide instance and context.
 */
package glide.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import core.Priority;

import engine.DiskCacheStrategy;

import load.Key;
import load.Option;
import load.Transformation;

import request.BaseRequestOptions;
import request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request builder whose builder methods keep returning this subclass instead of the base class.
 */
public final class GlideTypedRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        // The second argument, true, marks the transformation as required.
        return (GlideTypedRequestBuilder) transform(transformation, true);
    }

    // Bitmaps are loaded without disk caching.
    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        // loadGeneric records the bitmap as the model. applyRequestOptions then merges a NONE disk
        // cache strategy on top of the options the builder already carries.
        return (GlideTypedRequestBuilder) loadGeneric(bitmap).applyRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        // Uri, Object and String models go through loadGeneric with no extra options, so the
        // builder's existing cache settings still apply to them.
        return (GlideTypedRequestBuilder) loadGeneric(uri);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (GlideTypedRequestBuilder) loadGeneric(model);
    }

    @Override
    public final RequestBuilder load(String model) {
        return (GlideTypedRequestBuilder) loadGeneric(model);
    }

    public GlideTypedRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // transcodeClass is the resource type the finished request delivers, for example Bitmap or
        // Drawable.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (GlideTypedRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideTypedRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder listener(RequestListener requestListener) {
        // The listener is notified when the load succeeds or fails. This override only narrows the
        // return type.
        return (GlideTypedRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final RequestBuilder applyRequestOptions(BaseRequestOptions requestOptions) {
        return (GlideTypedRequestBuilder) super.applyRequestOptions(requestOptions);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder thumbnailRequest) {
        return (GlideTypedRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideTypedRequestBuilder) super.load(resourceId);
    }

    @Override
    public final GlideTypedRequestBuilder<TranscodeType> clone() {
        // The cast holds because the base clone copies this object, keeping its runtime class.
        return (GlideTypedRequestBuilder) super.clone();
    }

    public final GlideTypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // This is not an override. It narrows the return of transition so a chain keeps its typed
        // builder.
        return (GlideTypedRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions requestOptions) {
        // apply is routed to applyRequestOptions instead of the base apply, so options passed
        // under either name are merged the same way.
        return (GlideTypedRequestBuilder) super.applyRequestOptions(requestOptions);
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideTypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions copy() {
        // copy returns a clone, so the result is a whole builder of this type, not a bare options
        // object.
        return clone();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideTypedRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideTypedRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (GlideTypedRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideTypedRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions encodeQuality(int quality) {
        return (GlideTypedRequestBuilder) super.encodeQuality(quality);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Sets the flag and returns this without calling the base lock, so the locked builder is
        // this same typed instance.
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions autoClone() {
        return (GlideTypedRequestBuilder) super.autoClone();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (GlideTypedRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (GlideTypedRequestBuilder) super.centerInside();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (GlideTypedRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions override(int size) {
        return (GlideTypedRequestBuilder) super.override(size);
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideTypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideTypedRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key signature) {
        return (GlideTypedRequestBuilder) super.signature(signature);
    }
}
