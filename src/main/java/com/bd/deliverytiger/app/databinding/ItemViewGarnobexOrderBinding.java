/*
 * Binds one order row of item_view_garnobex_order: the invoice text, the amount fields from total
 * through VAT, discount and delivery charge to net total, and the delete icon. bind wraps a view
 * the caller inflated, and the inflate overloads create one. Each path reaches the private
 * constructor, which looks every view up once.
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

/** Binding of one GarnoBex order row (layout item_view_garnobex_order). */
public final class ItemViewGarnobexOrderBinding implements ViewBinding {

    @NonNull public final View root;
    public final TextView orderInvoiceTV;
    public final TextView totalTV;
    public final TextView vatTV;
    public final TextView discountTV;
    public final TextView deliveryChargeTV;
    public final TextView netTotalTV;
    /**
     * The delete icon is an ImageView; what a tap does is wired by whoever holds the binding.
     */
    public final ImageView deleteOrderIV;

    private ItemViewGarnobexOrderBinding(@NonNull View root) {
        this.root = root;
        this.orderInvoiceTV = root.findViewById(R.id.orderInvoiceTV);
        this.totalTV = root.findViewById(R.id.totalTV);
        this.vatTV = root.findViewById(R.id.vatTV);
        this.discountTV = root.findViewById(R.id.discountTV);
        this.deliveryChargeTV = root.findViewById(R.id.deliveryChargeTV);
        this.netTotalTV = root.findViewById(R.id.netTotalTV);
        this.deleteOrderIV = root.findViewById(R.id.deleteOrderIV);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewGarnobexOrderBinding bind(@NonNull View view) {
        return new ItemViewGarnobexOrderBinding(view);
    }

    @NonNull
    public static ItemViewGarnobexOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent nothing is attached and the row's layout_* attributes are ignored;
        // passing the parent with false keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewGarnobexOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemViewGarnobexOrderBinding(inflater.inflate(R.layout.item_view_garnobex_order, parent, attachToParent));
    }
}
