/*
 * Wraps a tenor row whose single TextView, tenorChip, is found by id and checked to exist before
 * the binding is built. Its one inflate method creates the row, optionally attaches it, and fails
 * at once with a NullPointerException if the chip is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bd.deliverytiger.app.R;

/** View binding of item_view_tenor, a row of EmiListAdapter. */
public final class ItemViewTenorBinding {

    @NonNull public final View root;
    @NonNull public final TextView tenorChip;

    private ItemViewTenorBinding(@NonNull View root, @NonNull View[] v) {
        this.root = root;
        // v is filled in the same order as ids in inflate, so index 0 is the tenorChip lookup;
        // adding an id means keeping both orders aligned.
        this.tenorChip = (TextView) v[0];
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewTenorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_view_tenor, parent, false);
        if (attachToParent) parent.addView(view);
        // One entry per required view. The loop below searches for each one below the inflated
        // root and stops with the missing resource's name on the first that is absent.
        int[] ids = { R.id.tenorChip};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ItemViewTenorBinding(view, views);
    }
}
