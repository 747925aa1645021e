/*
 * Wraps one collection history row and finds its date and order id texts once by id, so they can
 * be set repeatedly without searching the row.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one collection history row (layout item_view_collection_history). */
public final class ItemCollectionHistoryBinding implements ViewBinding {

    @NonNull public final View root;
    public final TextView date;
    public final TextView orderId;

    private ItemCollectionHistoryBinding(@NonNull View root) {
        this.root = root;
        this.date = root.findViewById(R.id.date);
        this.orderId = root.findViewById(R.id.orderId);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemCollectionHistoryBinding bind(@NonNull View view) {
        return new ItemCollectionHistoryBinding(view);
    }

    @NonNull
    public static ItemCollectionHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemCollectionHistoryBinding(inflater.inflate(R.layout.item_view_collection_history, parent, attachToParent));
    }
}
