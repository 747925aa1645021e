/*
 * Holds the views of fragment_scheduled_payment_details.xml, whose root must be a
 * ConstraintLayout. inflate builds the layout against the parent and optionally attaches it. The
 * private constructor then looks up each child field once by id, so callers read fields instead of
 * searching the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_scheduled_payment_details.xml: the invoice's totals (titleView collected,
 * labelView service charge, valueView receivable, footerThree net), the COD / only-delivery tabs
 * (container), the order list (secondaryAction), its empty text (detailView) and the progress
 * (actionButton).
 */
public final class FragmentScheduledPaymentDetailsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView labelView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView footerThree;
    /**
     * The only plain View field, so the layout's divider may be any widget class.
     */
    @NonNull public final View dividerView;
    /**
     * A TabLayout from the material library, so the view with this id must be that class or a
     * subclass.
     */
    @NonNull public final TabLayout container;
    @NonNull public final RecyclerView secondaryAction;
    @NonNull public final TextView detailView;
    @NonNull public final ProgressBar actionButton;

    private FragmentScheduledPaymentDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.titleView);
        this.labelView = rootView.findViewById(R.id.labelView);
        this.valueView = rootView.findViewById(R.id.valueView);
        this.footerThree = rootView.findViewById(R.id.footerThree);
        this.dividerView = rootView.findViewById(R.id.dividerView);
        this.container = rootView.findViewById(R.id.container);
        this.secondaryAction = rootView.findViewById(R.id.secondaryAction);
        this.detailView = rootView.findViewById(R.id.detailView);
        this.actionButton = rootView.findViewById(R.id.actionButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScheduledPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false lets parent supply the root's
        // LayoutParams. LayoutInflater still returns the root itself, which the cast below needs.
        View root = inflater.inflate(R.layout.fragment_scheduled_payment_details, parent, false);
        // attachToParent true requires a non-null parent; a null parent here throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentScheduledPaymentDetailsBinding((ConstraintLayout) root);
    }
}
