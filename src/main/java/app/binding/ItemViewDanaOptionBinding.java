/*
 * Wraps an inflated item_view_dana_option row, a LinearLayout holding one title TextView, so
 * callers reach that text without their own lookups. Both inflate overloads end in bind, which can
 * also wrap a root that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_dana_option.xml.
 */
public final class ItemViewDanaOptionBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView title;

    private ItemViewDanaOptionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Found once here by id in the root's subtree, so later reads of title need no search.
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewDanaOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDanaOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the row; attaching happens on
        // the next line, and only when asked and a parent exists.
        View root = inflater.inflate(R.layout.item_view_dana_option, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemViewDanaOptionBinding bind(@NonNull View view) {
        return new ItemViewDanaOptionBinding((LinearLayout) view);
    }
}
