/*
 * Wraps the granted-loan screen: texts for the granted amount, tenor, interest, total loan,
 * monthly EMI, service fee, delivery and payment totals, an agree radio button, accept and reject
 * buttons, and a progress bar. bind is the only way to build it, so the caller inflates the layout
 * and hands over its root. All lookups happen once, in the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_loan_granted.xml (a granted loan's offer, to accept or reject). */
public final class LoanGrantedBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView grantedLoanAmount;
    @NonNull public final TextView tenor;
    @NonNull public final TextView interest;
    @NonNull public final TextView totalLoanAmount;
    @NonNull public final TextView monthlyEMI;
    @NonNull public final TextView serviceFeeAmount;
    @NonNull public final TextView totalDeliveryAmount;
    @NonNull public final TextView totalPaymentAmount;
    @NonNull public final RadioButton agreeRB;
    @NonNull public final MaterialButton loanAcceptBtn;
    @NonNull public final MaterialButton loanRejectBtn;
    @NonNull public final ProgressBar progressBar;

    /**
     * Each field is one id search below the root, so later updates to the amounts or button states
     * read stored references.
     */
    private LoanGrantedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.grantedLoanAmount = rootView.findViewById(R.id.grantedLoanAmount);
        this.tenor = rootView.findViewById(R.id.tenor);
        this.interest = rootView.findViewById(R.id.interest);
        this.totalLoanAmount = rootView.findViewById(R.id.totalLoanAmount);
        this.monthlyEMI = rootView.findViewById(R.id.monthlyEMI);
        this.serviceFeeAmount = rootView.findViewById(R.id.serviceFeeAmount);
        this.totalDeliveryAmount = rootView.findViewById(R.id.totalDeliveryAmount);
        this.totalPaymentAmount = rootView.findViewById(R.id.totalPaymentAmount);
        // The agree button sits apart from the two action buttons; whether it gates acceptance is
        // decided by whoever reads these fields.
        this.agreeRB = rootView.findViewById(R.id.agreeRB);
        this.loanAcceptBtn = rootView.findViewById(R.id.loanAcceptBtn);
        this.loanRejectBtn = rootView.findViewById(R.id.loanRejectBtn);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanGrantedBinding bind(@NonNull View view) {
        // The root must be the layout's LinearLayout; any other type makes the cast throw
        // ClassCastException.
        return new LoanGrantedBinding((LinearLayout) view);
    }
}
