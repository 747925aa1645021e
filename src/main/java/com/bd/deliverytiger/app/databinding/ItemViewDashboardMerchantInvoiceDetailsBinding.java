/*
 * Wraps a view that already holds the item_view_dashboard_merchant_invoice_details layout and
 * exposes its dates, amounts, charge views and the torteTix button and status as fields. The only
 * factory is bind, so the caller inflates the layout itself. The private constructor then looks up
 * each view once.
 */
package com.bd.deliverytiger.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one daily invoice card (layout item_view_dashboard_merchant_invoice_details). */
public final class ItemViewDashboardMerchantInvoiceDetailsBinding implements ViewBinding {

    @NonNull public final View root;
    public final TextView invoiceDate;
    public final TextView probablePaymentDate;
    public final TextView netPayableAmount;
    public final TextView invoiceAmount;
    public final TextView charge;
    /**
     * icCharge and icChargeLayout are typed as plain View, so only View methods such as visibility
     * and click listeners are reachable without a cast.
     */
    public final View icCharge;
    public final View icChargeLayout;
    public final TextView torteTixBtn;
    public final TextView torteTixStatus;

    private ItemViewDashboardMerchantInvoiceDetailsBinding(@NonNull View root) {
        this.root = root;
        this.invoiceDate = root.findViewById(R.id.invoiceDate);
        this.probablePaymentDate = root.findViewById(R.id.probablePaymentDate);
        this.netPayableAmount = root.findViewById(R.id.netPayableAmount);
        this.invoiceAmount = root.findViewById(R.id.invoiceAmount);
        this.charge = root.findViewById(R.id.charge);
        this.icCharge = root.findViewById(R.id.icCharge);
        this.icChargeLayout = root.findViewById(R.id.icChargeLayout);
        this.torteTixBtn = root.findViewById(R.id.torteTixBtn);
        this.torteTixStatus = root.findViewById(R.id.torteTixStatus);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewDashboardMerchantInvoiceDetailsBinding bind(@NonNull View view) {
        // No check is made that the view holds this layout; absent ids simply leave fields null.
        return new ItemViewDashboardMerchantInvoiceDetailsBinding(view);
    }
}
