/*
 * Inflates the lead management layout and keeps its root plus each named child, looked up once by
 * id. toDetailHolder hands the same view objects, in a fixed order, to DetailHolder, so code
 * written against that holder can drive this screen. emptyView is the one child left out of that
 * holder and is reachable only through this binding. There is no bind, so these bindings exist
 * only for freshly inflated trees.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_lead_management.xml (lead management). Its views carry the names
 * {@link DetailHolder}'s first variant gives them; {@link #toDetailHolder} makes that holder.
 */
public final class FragmentLeadManagementBinding implements ViewBinding {

    /**
     * Serves both as the binding's root and as the first DetailHolder argument.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final LinearLayout dividerView;
    @NonNull public final TextView dateView;
    @NonNull public final ImageView statusIcon;
    @NonNull public final TextView labelView;
    @NonNull public final TextView valueView;
    @NonNull public final TextView amountView;
    @NonNull public final TextView chargeView;
    @NonNull public final TextView noteView;
    @NonNull public final TextView footerView;
    @NonNull public final ProgressBar leftView;
    @NonNull public final RecyclerView rightView;
    @NonNull public final LinearLayout topView;
    @NonNull public final LinearLayout bottomView;
    @NonNull public final ConstraintLayout extraView;
    @NonNull public final TextView emptyView;

    /**
     * All lookups are unchecked findViewById calls; an id absent from the layout leaves its field
     * null.
     */
    private FragmentLeadManagementBinding(@NonNull ConstraintLayout root) {
        rootLayout = root;
        iconView = root.findViewById(R.id.iconView);
        titleView = root.findViewById(R.id.titleView);
        subtitleView = root.findViewById(R.id.subtitleView);
        dividerView = root.findViewById(R.id.dividerView);
        dateView = root.findViewById(R.id.dateView);
        statusIcon = root.findViewById(R.id.statusIcon);
        labelView = root.findViewById(R.id.labelView);
        valueView = root.findViewById(R.id.valueView);
        amountView = root.findViewById(R.id.amountView);
        chargeView = root.findViewById(R.id.chargeView);
        noteView = root.findViewById(R.id.noteView);
        footerView = root.findViewById(R.id.footerView);
        leftView = root.findViewById(R.id.leftView);
        rightView = root.findViewById(R.id.rightView);
        topView = root.findViewById(R.id.topView);
        bottomView = root.findViewById(R.id.bottomView);
        extraView = root.findViewById(R.id.extraView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The same views as the merged holder the lead screen's observers and listeners read. */
    @NonNull
    public DetailHolder toDetailHolder() {
        // Arguments are positional, so their order must match DetailHolder's constructor
        // parameters; swapping two views of the same type would still compile and cross them. Each
        // call builds a new holder around the same view objects.
        return new DetailHolder(rootLayout, iconView, titleView, subtitleView, dividerView, dateView, statusIcon,
                labelView, valueView, amountView, chargeView, noteView, footerView, leftView, rightView, topView,
                bottomView, extraView);
    }

    @NonNull
    public static FragmentLeadManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false because an attached inflate returns the parent rather than the new
        // view; the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_lead_management, parent, false);
        // A true flag with a null parent is ignored, and the binding comes back detached.
        if (attachToParent && parent != null) parent.addView(root);
        // The layout's top element must be a ConstraintLayout, or this throws ClassCastException.
        return new FragmentLeadManagementBinding((ConstraintLayout) root);
    }
}
