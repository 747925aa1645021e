/*
 * Binds the loan form by looking up eleven required child ids, failing fast with the missing id's
 * name, then casting each view to its field type. The public three-argument constructor reuses the
 * class for another screen. It fills only root, buttonView and chipView and leaves the other nine
 * fields null, so such an instance must be read only through those three. The class does not
 * implement ViewBinding; getRoot is its own method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_loan_apply: the loan form the EMI (Cynovel) loan and the MTB loan share
 * (amount, tenure or branch, instalment choice, EMI preview, submit). The home app bar uses it too
 * (buttonView the bottom app bar, chipView the bottom navigation).
 */
public final class FragmentLoanApplyBinding {

    @NonNull public final View root;
    @NonNull public final EditText iconView;
    @NonNull public final AutoCompleteTextView tenureView;
    @NonNull public final TextInputLayout dateView;
    @NonNull public final RadioButton instalmentView;
    @NonNull public final View chipView;
    @NonNull public final TextView priceView;
    @NonNull public final View footerView;
    @NonNull public final View buttonView;
    @NonNull public final Button subtitleView;
    @NonNull public final ProgressBar errorView;
    @NonNull public final ProgressBar loadingView;

    /**
     * Private and unchecked: bind is the path that verifies every view is present before reaching
     * it.
     */
    private FragmentLoanApplyBinding(@NonNull View root, @NonNull EditText iconView,
            @NonNull AutoCompleteTextView tenureView, @NonNull TextInputLayout dateView,
            @NonNull RadioButton instalmentView, @NonNull View chipView, @NonNull TextView priceView,
            @NonNull View footerView, @NonNull View buttonView, @NonNull Button subtitleView,
            @NonNull ProgressBar errorView, @NonNull ProgressBar loadingView) {
        this.root = root;
        this.iconView = iconView;
        this.tenureView = tenureView;
        this.dateView = dateView;
        this.instalmentView = instalmentView;
        this.chipView = chipView;
        this.priceView = priceView;
        this.footerView = footerView;
        this.buttonView = buttonView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    /** The home app bar: its bottom app bar and the bottom navigation inside it; no loan form views. */
    public FragmentLoanApplyBinding(View root, View bottomAppBar, View bottomNavigation) {
        // Positions decide the mapping: bottomNavigation goes into the sixth slot (chipView) and
        // bottomAppBar into the ninth (buttonView). Every other slot is null.
        this(root, null, null, null, null, bottomNavigation, null, null, bottomAppBar, null, null, null);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a detached form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the form itself rather than the
        // parent.
        View view = inflater.inflate(R.layout.fragment_loan_apply, parent, false);
        // Unlike the other inflate methods here, this has no null check: attachToParent true
        // requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Looks up each view; a missing one ends in an exception naming its id. */
    @NonNull
    public static FragmentLoanApplyBinding bind(@NonNull View view) {
        // The order of this array fixes the indices used below: index 0 is iconView, 4 is
        // chipView, 8 is subtitleView and 10 is loadingView. Adding or moving an id means changing
        // the constructor call to match.
        int[] ids = {R.id.iconView, R.id.tenureView, R.id.dateView, R.id.instalmentView, R.id.chipView, R.id.priceView,
                R.id.footerView, R.id.buttonView, R.id.subtitleView, R.id.errorView, R.id.loadingView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the views beneath the given root, not the root itself.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:type/name form. For example, an absent
                // R.id.priceView reports a message ending in id/priceView.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout, and each found view must match its cast, such as
        // views[8] being a Button; a mismatch throws ClassCastException rather than the
        // NullPointerException above. chipView, footerView and buttonView are passed as plain View
        // without a cast.
        return new FragmentLoanApplyBinding((ConstraintLayout) view, (EditText) views[0], (AutoCompleteTextView) views[1],
                (TextInputLayout) views[2], (RadioButton) views[3], views[4], (TextView) views[5], views[6], views[7],
                (Button) views[8], (ProgressBar) views[9], (ProgressBar) views[10]);
    }
}
