/*
 * Binds one installment row of the loan repayment schedule. inflate builds the row from its
 * layout, adds it to the parent only when asked, and hands the root to the private constructor.
 * The constructor looks up the repayment date, installment number, amount, payment status and pay
 * button under that root, and getRoot returns the same LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/** View binding of item_view_repayment_schedule_item.xml (one installment of the schedule). */
public final class ItemViewRepaymentScheduleItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView loanRepayDateTV;
    @NonNull public final TextView installmentNoTV;
    @NonNull public final TextView amountTV;
    @NonNull public final TextView paymentStatusTV;
    @NonNull public final MaterialButton payButton;

    private ItemViewRepaymentScheduleItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.loanRepayDateTV = rootView.findViewById(R.id.loanRepayDateTV);
        this.installmentNoTV = rootView.findViewById(R.id.installmentNoTV);
        this.amountTV = rootView.findViewById(R.id.amountTV);
        this.paymentStatusTV = rootView.findViewById(R.id.paymentStatusTV);
        this.payButton = rootView.findViewById(R.id.payButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewRepaymentScheduleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated row itself rather than the
        // parent, so the cast below gets the row; attaching is then done by hand on the next line.
        View root = inflater.inflate(R.layout.item_view_repayment_schedule_item, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // The cast holds only while the layout's root element is a LinearLayout.
        return new ItemViewRepaymentScheduleItemBinding((LinearLayout) root);
    }
}
