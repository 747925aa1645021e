/*
 * Wraps the banner layout's root and its two views, found once by id; it can inflate the layout
 * itself or bind a view the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of layout_banner.xml: a banner image with a placeholder shown until it loads.
 */
public final class BannerBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final View placeholder;
    public final ImageView bannerImage;

    private BannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.placeholder = rootView.findViewById(R.id.placeholder);
        this.bannerImage = rootView.findViewById(R.id.bannerImage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes from the XML are dropped until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the result is the layout's own root; attaching, when asked, is
        // done by addView below.
        View root = inflater.inflate(R.layout.layout_banner, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new BannerBinding(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        // Looks up both ids under the given view; either field is null if that view lacks the id.
        return new BannerBinding(view);
    }
}
