/*
 * Holds fragment_service_bill_pay_history.xml: a list, its empty text and a progress bar under a
 * ConstraintLayout root. inflate builds the layout with no parent, and the constructor looks up
 * each view once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/** View binding of fragment_service_bill_pay_history.xml. */
public final class FragmentServiceBillPayHistoryBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final TextView emptyView;
    @NonNull public final ProgressBar progressBar;

    /**
     * findViewById searches the whole tree under rootView and returns null for an id the layout
     * lacks.
     */
    private FragmentServiceBillPayHistoryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.recyclerview = rootView.findViewById(R.id.recyclerview);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceBillPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_service_bill_pay_history, null, false);
        // The cast throws ClassCastException unless the root is a ConstraintLayout. The view is
        // not attached anywhere.
        return new FragmentServiceBillPayHistoryBinding((ConstraintLayout) root);
    }
}
