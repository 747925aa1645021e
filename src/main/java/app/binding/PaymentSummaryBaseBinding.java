/*
 * Abstract data binding base that exposes six TextViews of a payment summary layout as final
 * fields. They are assigned in constructor argument order: date, key1, order count, payment
 * medium, total amount and transaction number.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView key1Text;

    @NonNull
    public final TextView orderCountText;

    @NonNull
    public final TextView paymentMediumText;

    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView transactionNoText;

    public PaymentSummaryBaseBinding(Object obj, View view,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6) {
        // The final 0 tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.dateText = textView;
        this.key1Text = textView2;
        this.orderCountText = textView3;
        this.paymentMediumText = textView4;
        this.totalAmountText = textView5;
        this.transactionNoText = textView6;
    }
}
