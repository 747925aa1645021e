/*
 * Inflates or wraps one category selection row, keeping its LinearLayout root, the category image
 * and the name text, each found once by id. Both inflate overloads route through bind, so an
 * already inflated row can be wrapped the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_category_selection.xml.
 */
public final class ItemViewCategorySelectionBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView categoryImage;
    @NonNull public final TextView locationName;

    private ItemViewCategorySelectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Unchecked lookups; an absent id leaves its field null.
        this.categoryImage = rootView.findViewById(R.id.categoryImage);
        this.locationName = rootView.findViewById(R.id.locationName);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is detached and keeps no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCategorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the row rather than the parent.
        View root = inflater.inflate(R.layout.item_view_category_selection, parent, false);
        // A true flag with a null parent is skipped.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemViewCategorySelectionBinding bind(@NonNull View view) {
        // Throws ClassCastException if the row's root is not a LinearLayout.
        return new ItemViewCategorySelectionBinding((LinearLayout) view);
    }
}
