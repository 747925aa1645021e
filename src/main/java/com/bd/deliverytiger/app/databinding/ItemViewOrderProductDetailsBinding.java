/*
 * Binds one product line of item_view_order_product_details: its image plus name, rate, quantity
 * and amount texts. bind adopts an inflated view, and the inflate overloads create one. All pass
 * it to the private constructor, which resolves each id once, so later access costs no tree
 * search.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one product of a GarnoBex order (layout item_view_order_product_details). */
public final class ItemViewOrderProductDetailsBinding implements ViewBinding {

    @NonNull public final View root;
    public final ImageView productImage;
    /**
     * The …Lazy names are the layout ids as written; the fields are ordinary finals filled at
     * construction, not loaded lazily.
     */
    public final TextView productNameLazy;
    public final TextView productRateLazy;
    public final TextView productQuantityLazy;
    public final TextView productAmountLazy;

    private ItemViewOrderProductDetailsBinding(@NonNull View root) {
        this.root = root;
        this.productImage = root.findViewById(R.id.productImage);
        this.productNameLazy = root.findViewById(R.id.productNameLazy);
        this.productRateLazy = root.findViewById(R.id.productRateLazy);
        this.productQuantityLazy = root.findViewById(R.id.productQuantityLazy);
        this.productAmountLazy = root.findViewById(R.id.productAmountLazy);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewOrderProductDetailsBinding bind(@NonNull View view) {
        return new ItemViewOrderProductDetailsBinding(view);
    }

    @NonNull
    public static ItemViewOrderProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewOrderProductDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true makes LayoutInflater return the parent, which the binding then wraps
        // instead of the row.
        return new ItemViewOrderProductDetailsBinding(inflater.inflate(R.layout.item_view_order_product_details, parent, attachToParent));
    }
}
