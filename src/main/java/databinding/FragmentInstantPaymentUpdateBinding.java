/*
 * Holds the views of fragment_instant_payment_update.xml, whose root must be a NestedScrollView.
 * The one inflate method inflates the layout with no parent. The private constructor looks up each
 * child once by id, so callers read the fields instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/** View binding of fragment_instant_payment_update.xml (TorteTixUpdateFragment). */
public final class FragmentInstantPaymentUpdateBinding implements ViewBinding {
    @NonNull private final NestedScrollView rootView;
    @NonNull public final TextView lastPaymentRequestDate;
    @NonNull public final LinearLayout requestFormLayout;
    @NonNull public final EditText bkashNumber;
    @NonNull public final Button enablePaymentRequestButton;
    @NonNull public final Button faqBtn;

    /**
     * Each findViewById searches the whole subtree under rootView and returns null when no view
     * carries that id.
     */
    private FragmentInstantPaymentUpdateBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
        this.lastPaymentRequestDate = rootView.findViewById(R.id.lastPaymentRequestDate);
        this.requestFormLayout = rootView.findViewById(R.id.requestFormLayout);
        this.bkashNumber = rootView.findViewById(R.id.bkashNumber);
        this.enablePaymentRequestButton = rootView.findViewById(R.id.enablePaymentRequestButton);
        this.faqBtn = rootView.findViewById(R.id.faqBtn);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstantPaymentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams, and the caller
        // attaches the view itself.
        View root = inflater.inflate(R.layout.fragment_instant_payment_update, null, false);
        // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
        return new FragmentInstantPaymentUpdateBinding((NestedScrollView) root);
    }
}
