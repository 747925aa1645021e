/*
 * Inflates item_view_repay_option, whose root must be a LinearLayout, and keeps its method title,
 * branch title and method number texts as fields set once in the private constructor. It offers
 * only the three-argument inflate, with no bind(View) and no ViewBinding interface.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;

/** Binding of one repay account (layout item_view_repay_option). */
public final class ItemViewRepayOptionBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView methodTitle;

    @NonNull
    public final TextView branchTitle;

    @NonNull
    public final TextView methodNumber;

    private ItemViewRepayOptionBinding(@NonNull LinearLayout root) {
        this.root = root;
        methodTitle = root.findViewById(R.id.methodTitle);
        branchTitle = root.findViewById(R.id.branchTitle);
        methodNumber = root.findViewById(R.id.methodNumber);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewRepayOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_view_repay_option, parent, attachToParent);
        // A non-LinearLayout root throws ClassCastException; with attachToParent true the parent
        // is cast.
        return new ItemViewRepayOptionBinding((LinearLayout) view);
    }
}
