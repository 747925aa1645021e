/*
 * Wraps fragment_wellera_order_list, the same layout FragmentCompleteBinding inflates, exposing
 * its order-filter spinner and list. bind adopts a view already inflated, and the inflate
 * overloads create one. All of them go through the private constructor, which runs both lookups
 * once.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one tab of the online shop's orders (new, complete) (layout fragment_wellera_order_list). */
public final class FragmentNewOrderListBinding implements ViewBinding {

    @NonNull public final View root;
    public final AppCompatSpinner spinnerValue;
    public final RecyclerView recyclerView;

    private FragmentNewOrderListBinding(@NonNull View root) {
        this.root = root;
        // findViewById yields null when the id is absent from the given view's subtree, and the
        // field keeps that null.
        this.spinnerValue = root.findViewById(R.id.spinnerValue);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewOrderListBinding bind(@NonNull View view) {
        return new FragmentNewOrderListBinding(view);
    }

    @NonNull
    public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, not attached: the root's layout_* attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewOrderListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentNewOrderListBinding(inflater.inflate(R.layout.fragment_wellera_order_list, parent, attachToParent));
    }
}
