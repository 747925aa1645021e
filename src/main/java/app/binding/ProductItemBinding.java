/*
 * Holds one product row's views: name and state, icon, sell and delivery charge prices, sell
 * label, stock number and share icon. Both inflate overloads end in bind. Every binding, whether
 * inflated here or wrapped from an existing row view, therefore goes through the same LinearLayout
 * cast and the private constructor's single set of lookups.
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
 * View binding of item_view_brarotro_product.xml.
 */
public final class ProductItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView deliveryChargePriceTV;
    @NonNull public final ImageView productIconIV;
    @NonNull public final TextView productNameStateTV;
    @NonNull public final TextView sellPriceTV;
    @NonNull public final TextView sellTV;
    @NonNull public final ImageView shareIV;
    @NonNull public final TextView stockNumberTV;

    private ProductItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.deliveryChargePriceTV = rootView.findViewById(R.id.deliveryChargePriceTV);
        this.productIconIV = rootView.findViewById(R.id.productIconIV);
        this.productNameStateTV = rootView.findViewById(R.id.productNameStateTV);
        this.sellPriceTV = rootView.findViewById(R.id.sellPriceTV);
        this.sellTV = rootView.findViewById(R.id.sellTV);
        this.shareIV = rootView.findViewById(R.id.shareIV);
        this.stockNumberTV = rootView.findViewById(R.id.stockNumberTV);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater does not apply the layout_ attributes on the
        // row's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the row itself rather than parent. The row is added to parent
        // only when attachToParent is set and parent is not null.
        View root = inflater.inflate(R.layout.item_view_brarotro_product, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        // The cast needs the row's root to be a LinearLayout; any other view throws
        // ClassCastException.
        return new ProductItemBinding((LinearLayout) view);
    }
}
