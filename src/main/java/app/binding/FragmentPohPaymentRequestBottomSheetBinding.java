/*
 * Inflates or wraps the PoH payment request sheet. It holds the sheet's LinearLayout root and five
 * children found once by id: two layouts, two buttons and a progress bar. Both inflate overloads
 * end in bind, so a view inflated elsewhere can be wrapped the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_poh_payment_request_bottom_sheet.xml.
 */
public final class FragmentPohPaymentRequestBottomSheetBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout bankTransferLayout;
    @NonNull public final MaterialButton callBtn;
    @NonNull public final LinearLayout chatLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final MaterialButton transferBtnLayout;

    /**
     * Lookups are unchecked; the layout must hold each id or that field is null.
     */
    private FragmentPohPaymentRequestBottomSheetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.bankTransferLayout = rootView.findViewById(R.id.bankTransferLayout);
        this.callBtn = rootView.findViewById(R.id.callBtn);
        this.chatLayout = rootView.findViewById(R.id.chatLayout);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.transferBtnLayout = rootView.findViewById(R.id.transferBtnLayout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPohPaymentRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the sheet root keeps no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPohPaymentRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never passed to the inflater, which would otherwise return the parent; adding
        // the view by hand keeps root as the sheet's own view.
        View root = inflater.inflate(R.layout.fragment_poh_payment_request_bottom_sheet, parent, false);
        // A true flag with a null parent is skipped, and the binding comes back detached.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPohPaymentRequestBottomSheetBinding bind(@NonNull View view) {
        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentPohPaymentRequestBottomSheetBinding((LinearLayout) view);
    }
}
