/*
 * Inflates the repayment schedule layout, requires its root to be a SwipeRefreshLayout, and looks
 * up ten views under it by id once, in the constructor; the binding then hands those views out as
 * fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/** View binding of fragment_repay_schedule.xml (the loan's repayment schedule). */
public final class BankInfoItemBinding implements ViewBinding {
    /**
     * Typed as SwipeRefreshLayout so getRoot returns it with that type and no cast is needed to
     * reach the refresh methods.
     */
    @NonNull private final SwipeRefreshLayout rootView;
    @NonNull public final TextView amountTV;
    @NonNull public final TextView loanAmountTV;
    @NonNull public final TextView loanPurpose;
    @NonNull public final TextView loanPurposeTV;
    @NonNull public final TextView tenor;
    @NonNull public final TextView repaymentScheduleTV;
    @NonNull public final LinearLayout loanRepayScheduleLayout;
    @NonNull public final RecyclerView loanRepayScheduleRecyclerView;
    @NonNull public final TextView noUnpaidLoan;
    @NonNull public final TextView noTimeTableFound;

    /**
     * Each lookup runs once here; views replaced in the tree later are not picked up.
     */
    private BankInfoItemBinding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        this.amountTV = rootView.findViewById(R.id.amountTV);
        this.loanAmountTV = rootView.findViewById(R.id.loanAmountTV);
        this.loanPurpose = rootView.findViewById(R.id.loanPurpose);
        this.loanPurposeTV = rootView.findViewById(R.id.loanPurposeTV);
        this.tenor = rootView.findViewById(R.id.tenor);
        this.repaymentScheduleTV = rootView.findViewById(R.id.repaymentScheduleTV);
        this.loanRepayScheduleLayout = rootView.findViewById(R.id.loanRepayScheduleLayout);
        this.loanRepayScheduleRecyclerView = rootView.findViewById(R.id.loanRepayScheduleRecyclerView);
        this.noUnpaidLoan = rootView.findViewById(R.id.noUnpaidLoan);
        this.noTimeTableFound = rootView.findViewById(R.id.noTimeTableFound);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout's root
        // rather than the parent, while the parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_repay_schedule, parent, false);
        // Attaches by hand only when asked and a parent exists; with a null parent the flag is
        // ignored.
        if (attachToParent && parent != null) parent.addView(root);
        // The cast throws ClassCastException if the layout's root is not a SwipeRefreshLayout.
        return new BankInfoItemBinding((SwipeRefreshLayout) root);
    }
}
