package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of item_view_bank_statement_info.xml, one row of the survey's bank statement info. */
public final class BankStatementInfoItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;

    private BankStatementInfoItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds a view inflated from item_view_bank_statement_info.xml. */
    @NonNull
    public static BankStatementInfoItemBinding bind(@NonNull View rootView) {
        return new BankStatementInfoItemBinding((LinearLayout) rootView);
    }
}
