/*
 * Wraps an inflated item_view_attribute_garnobex layout, whose root must be a LinearLayout, and
 * looks up its four child views once so callers can reach them as fields. Both inflate overloads
 * end in bind, which is also the entry point for a view that is already inflated.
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
 * View binding of item_view_attribute_garnobex.xml.
 */
public final class AttributeItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView attributeActiveTV;
    @NonNull public final TextView attributeTitle;
    @NonNull public final ImageView deleteDeliveryAreaIV;
    @NonNull public final TextView valueTV;

    private AttributeItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.attributeActiveTV = rootView.findViewById(R.id.attributeActiveTV);
        this.attributeTitle = rootView.findViewById(R.id.attributeTitle);
        this.deleteDeliveryAreaIV = rootView.findViewById(R.id.deleteDeliveryAreaIV);
        this.valueTV = rootView.findViewById(R.id.valueTV);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. The root is added to parent below only when attaching
        // is asked for and parent is non-null.
        View root = inflater.inflate(R.layout.item_view_attribute_garnobex, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AttributeItemBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if view is not a LinearLayout.
        return new AttributeItemBinding((LinearLayout) view);
    }
}
