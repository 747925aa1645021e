/*
 * Holds the views of one previous-loan row, each looked up once by id under the row's root so an
 * adapter can fill them without searching again. inflate builds the row and hands it to the
 * private constructor, which resolves every field; getRoot returns that same row view for the
 * list.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_previous_loan.xml: one row of the loan step's previous loans
 * (PreviousLoanAdapter).
 */
public final class PreviousLoanItemBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final TextView loanAmount;
    public final TextView bankName;
    public final TextView branchName;
    public final TextView loanEmi;
    public final TextView outstandingAmount;
    public final View editButton;

    /**
     * Each findViewById yields null when the layout has no view with that id; the fields keep
     * whatever the lookup returned.
     */
    private PreviousLoanItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.loanAmount = rootView.findViewById(R.id.loanAmount);
        this.bankName = rootView.findViewById(R.id.bankName);
        this.branchName = rootView.findViewById(R.id.branchName);
        this.loanEmi = rootView.findViewById(R.id.loanEmi);
        this.outstandingAmount = rootView.findViewById(R.id.outstandingAmount);
        this.editButton = rootView.findViewById(R.id.editButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviousLoanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply the root's layout params, and inflate then
        // returns the row itself rather than the parent, so the constructor searches the row.
        View root = inflater.inflate(R.layout.item_view_previous_loan, parent, false);
        // Attaching is done by hand and only when a parent exists; a null parent with
        // attachToParent true just yields a detached row.
        if (attachToParent && parent != null) parent.addView(root);
        return new PreviousLoanItemBinding(root);
    }
}
