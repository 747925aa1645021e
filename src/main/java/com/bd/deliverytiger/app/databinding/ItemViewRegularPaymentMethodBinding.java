/*
 * Binds one row of item_view_regular_payment_method, exposing only its deliveryTypeImage. bind
 * wraps a view already inflated and inflate creates one; both go through the private constructor's
 * single lookup.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one payment method row (layout item_view_regular_payment_method). */
public final class ItemViewRegularPaymentMethodBinding implements ViewBinding {

    @NonNull public final View root;
    public final ImageView deliveryTypeImage;

    private ItemViewRegularPaymentMethodBinding(@NonNull View root) {
        this.root = root;
        // This is the row's only looked-up view; if the id is absent the field stays null.
        this.deliveryTypeImage = root.findViewById(R.id.deliveryTypeImage);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewRegularPaymentMethodBinding bind(@NonNull View view) {
        return new ItemViewRegularPaymentMethodBinding(view);
    }

    @NonNull
    public static ItemViewRegularPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the returned and wrapped view is the parent, not the row.
        return new ItemViewRegularPaymentMethodBinding(inflater.inflate(R.layout.item_view_regular_payment_method, parent, attachToParent));
    }
}
