/*
 * Abstract data-binding base for the statement screen. It stores twenty views of the layout in
 * public final fields: value TextViews, search controls, a TabLayout, a list with its ProgressBar,
 * the card and the root ConstraintLayout. A subclass locates the views and passes them in a fixed
 * positional order. The base only assigns them and registers with ViewDataBinding, with no tracked
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class StatementBindingBase extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below. Nothing in this class reads it.
     */
    public static final int DEFAULT_VARIANT;

    @NonNull
    public final TextView adjustmentLabel;
    @NonNull
    public final TextView bkashLabel;
    /**
     * Like the other fields, it is filled from whichever view the subclass passes in the matching
     * constructor position. What it shows therefore depends on that caller, not on its name.
     */
    @NonNull
    public final TextView chargeLabel;
    @NonNull
    public final TextView collectionLabel;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView instantChargeLabel;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The list and progressBar are independent fields. This class does not switch between them;
     * any show-or-hide logic is up to the code using the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView paymentLabel;
    @NonNull
    public final TextView reference;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final CardView statementCard;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalPaymentLabel;
    @NonNull
    public final TextView transactionLabel;
    /**
     * The subclass passes the root view in this position and clears its tag through this field, so
     * it must be the same object as root.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    static {
        DEFAULT_VARIANT = 0;
    }

    /**
     * The parameter order differs from the field declaration order. Subclasses must pass views in
     * this parameter order, and two TextViews in swapped positions would compile and silently land
     * in the wrong fields.
     */
    public StatementBindingBase(final Object bindingComponent, final View root,
                                final TextView adjustmentLabel, final TextView countLabel,
                                final TabLayout tabLayout, final TextView instantChargeLabel,
                                final TextView bkashLabel, final TextView dateLabel,
                                final TextView chargeLabel, final TextView collectionLabel,
                                final ConstraintLayout topLayout, final TextView paymentLabel,
                                final ProgressBar progressBar, final RecyclerView recyclerView,
                                final ImageView searchButton, final EditText searchEditText,
                                final CardView statementCard, final TextView summaryLabel,
                                final TextView totalLabel, final TextView totalPaymentLabel,
                                final TextView transactionLabel, final TextView reference) {
        // The 0 is the local field count, telling ViewDataBinding that this binding observes no
        // fields. That matches subclasses returning false from onFieldChange.
        super(bindingComponent, root, 0);

        this.adjustmentLabel = adjustmentLabel;
        this.countLabel = countLabel;
        this.tabLayout = tabLayout;
        this.instantChargeLabel = instantChargeLabel;
        this.bkashLabel = bkashLabel;
        this.dateLabel = dateLabel;
        this.chargeLabel = chargeLabel;
        this.collectionLabel = collectionLabel;
        this.topLayout = topLayout;
        this.paymentLabel = paymentLabel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.statementCard = statementCard;
        this.summaryLabel = summaryLabel;
        this.totalLabel = totalLabel;
        this.totalPaymentLabel = totalPaymentLabel;
        this.transactionLabel = transactionLabel;
        this.reference = reference;
    }
}
