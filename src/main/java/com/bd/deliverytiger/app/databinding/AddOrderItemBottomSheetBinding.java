/*
 * Holds the add-order sheet's list and quick-order label, each found once by id under the sheet's
 * root when inflate builds the binding, so callers reuse the same views.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of home's add-order sheet (layout add_order_item_bottom_sheet). */
public final class AddOrderItemBottomSheetBinding implements ViewBinding {

    @NonNull public final View root;
    public final RecyclerView orderTypeRV;
    public final TextView quickOrderTV;

    private AddOrderItemBottomSheetBinding(@NonNull View root) {
        this.root = root;
        this.orderTypeRV = root.findViewById(R.id.orderTypeRV);
        this.quickOrderTV = root.findViewById(R.id.quickOrderTV);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AddOrderItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to inflate; with a parent and true, inflate returns the
        // parent, which then becomes root and the base for both lookups.
        return new AddOrderItemBottomSheetBinding(inflater.inflate(R.layout.add_order_item_bottom_sheet, parent, attachToParent));
    }
}
