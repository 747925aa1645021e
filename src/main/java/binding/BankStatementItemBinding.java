/*
 * Wraps one inflated statement row and finds its five texts and three images once by id, so the
 * row can be filled or cleared without searching it again on each bind.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_for_bank_statement.xml: one row of the bank step's statements
 * (BankStatementAdapter), under the names the adapter reads.
 */
public final class BankStatementItemBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final TextView _labelView;
    public final TextView _chargeView;
    public final TextView _amountView;
    public final TextView _subtitleView;
    public final TextView _footerView;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final ImageView extraView;

    /**
     * Field names follow neither the ids nor the content: _amountView is bankName, _chargeView is
     * statementType and _subtitleView is accountNo, so match by the id here. A missing id leaves
     * its field null.
     */
    private BankStatementItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this._labelView = rootView.findViewById(R.id.accHolderName);
        this._chargeView = rootView.findViewById(R.id.statementType);
        this._amountView = rootView.findViewById(R.id.bankName);
        this._subtitleView = rootView.findViewById(R.id.accountNo);
        this._footerView = rootView.findViewById(R.id.noOfMonths);
        this.iconView = rootView.findViewById(R.id.statementImage);
        this.statusIcon = rootView.findViewById(R.id.removeStatement);
        this.extraView = rootView.findViewById(R.id.clearStatement);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankStatementItemBinding bind(@NonNull View rootView) {
        return new BankStatementItemBinding(rootView);
    }
}
