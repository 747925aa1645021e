/*
 * Wraps one image-preview cell, a LinearLayout holding a single ImageView, for use in a list of
 * picked images. Both inflate overloads create the cell and pass it to bind; bind also wraps a
 * cell that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_multi_image.xml.
 */
public final class ItemViewMultiImageBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView imagePreview;

    private ItemViewMultiImageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Looked up once per binding, so a recycled cell sets a new picture without a new search.
        this.imagePreview = rootView.findViewById(R.id.imagePreview);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; adding to it is left to the next line, which
        // runs only when asked and a parent exists.
        View root = inflater.inflate(R.layout.item_view_multi_image, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemViewMultiImageBinding bind(@NonNull View view) {
        return new ItemViewMultiImageBinding((LinearLayout) view);
    }
}
