/*
 * Wraps a customer-info card for lead management: a LinearLayout root with a MaterialCardView and
 * a content layout, plus title, name, bottom and close texts. Callers inflate through one of the
 * overloads, both of which end in bind, or bind a root that is already inflated. All view lookups
 * happen once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_view_lead_management_customer_info.xml.
 */
public final class ItemViewLeadManagementCustomerInfoBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView bottomText;
    @NonNull public final MaterialCardView cardView;
    @NonNull public final TextView closeText;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView titleText;

    /**
     * Each field comes from one id search below the root, done at construction so that callers
     * later read plain fields.
     */
    private ItemViewLeadManagementCustomerInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.bottomText = rootView.findViewById(R.id.bottomText);
        this.cardView = rootView.findViewById(R.id.cardView);
        this.closeText = rootView.findViewById(R.id.closeText);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.nameText = rootView.findViewById(R.id.nameText);
        this.titleText = rootView.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewLeadManagementCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewLeadManagementCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the row is added on the next line, and only
        // when attachToParent is true and a parent was given.
        View root = inflater.inflate(R.layout.item_view_lead_management_customer_info, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemViewLeadManagementCustomerInfoBinding bind(@NonNull View view) {
        // The view passed in must be the layout's LinearLayout root, since the cast fails on any
        // other type.
        return new ItemViewLeadManagementCustomerInfoBinding((LinearLayout) view);
    }
}
