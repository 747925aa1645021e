package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of item_view_emi_collection.xml, one month's EMI (EmiCollectionAdapter, which
 * imports it as ItemBinding): advance_amount, balance, emiAmountTV and emi_month in that order,
 * then the pay button.
 */
public final class ItemViewEmiCollectionBinding {

    @NonNull public final CardView rootView;
    @NonNull public final TextView contentView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView footerView;
    @NonNull public final TextView iconView;
    @NonNull public final MaterialButton actionView;

    public ItemViewEmiCollectionBinding(@NonNull CardView rootView, @NonNull TextView contentView,
            @NonNull TextView titleView, @NonNull TextView footerView, @NonNull TextView iconView,
            @NonNull MaterialButton actionView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.actionView = actionView;
    }
}
