/*
 * Inflates or wraps the debit card form and exposes its card number field, merchant name and
 * submit button. Both inflate overloads funnel into bind, which only casts the root and looks each
 * child up once by id. The same binding can therefore also wrap a view inflated elsewhere.
 */
package app.binding;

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
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_debit_card.xml.
 */
public final class FragmentDebitCardBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextInputEditText debitCardNumber;
    @NonNull public final TextView merchantName;
    @NonNull public final MaterialButton submitBtn;

    private FragmentDebitCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.debitCardNumber = rootView.findViewById(R.id.debitCardNumber);
        this.merchantName = rootView.findViewById(R.id.merchantName);
        this.submitBtn = rootView.findViewById(R.id.submitBtn);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the tree is created detached, and its root keeps no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attach true it returns the parent
        // rather than the new view. Adding the view by hand keeps root as the layout's own top
        // element.
        View root = inflater.inflate(R.layout.fragment_debit_card, parent, false);
        // If attachToParent is true but parent is null, the add is skipped silently and a detached
        // binding is returned.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentDebitCardBinding bind(@NonNull View view) {
        // The view must be a LinearLayout, or this throws ClassCastException; the three children
        // are not checked for presence.
        return new FragmentDebitCardBinding((LinearLayout) view);
    }
}
