/*
 * Supplies a Glide request manager whose builders and option setter yield this package's typed
 * subclasses. as(Class) creates a GlideTypedRequestBuilder, and the other factory and load methods
 * cast what the base class returns. Those casts rely on the base paths ending in as(Class).
 */
package glide.extensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.Lifecycle;
import manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        // Bitmap and Uri loads first build a drawable request, so GlideTypedRequestBuilder's own
        // load overrides apply. That includes its no-disk-cache rule for bitmaps.
        return (GlideTypedRequestBuilder) asDrawable().load(bitmap);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideTypedRequestBuilder) asDrawable().load(uri);
    }

    // Plain options are wrapped so that the stored options are always GlideRequestOptions.
    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Plain options are merged onto a fresh GlideRequestOptions through applyOptions,
            // whose concrete return type needs no cast.
            super.setRequestOptions(new GlideRequestOptions().applyOptions(requestOptions));
        }
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // glide and context are base-class fields, passed so the new builder shares this manager's
        // Glide instance and context.
        return new GlideTypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (GlideTypedRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideTypedRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideTypedRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (GlideTypedRequestBuilder) super.load(string);
    }
}
