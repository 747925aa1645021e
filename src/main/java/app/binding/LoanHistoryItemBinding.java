package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bd.deliverytiger.app.R;

/**
 * View references of two layouts that share this binding: a loan-history row (date, id, amount,
 * purpose, tenor, status) and the balance-load screen (amount input, the balance summary texts,
 * progress bar, submit button). bind() looks every id up; the ones the bound layout lacks stay
 * null.
 */
public final class LoanHistoryItemBinding {

    @NonNull
    public final View root;

    public final TextView date;
    public final TextView id;
    public final TextView amount;
    public final TextView purpose;
    public final TextView tenor;
    public final TextView status;

    @Nullable public final TextView amountInput;
    @Nullable public final TextView currentBalanceText;
    @Nullable public final TextView amountText;
    @Nullable public final TextView serviceChargeText;
    @Nullable public final TextView adjustBalanceText;
    @Nullable public final TextView suggestedAmountText;
    @Nullable public final View progressBar;
    @Nullable public final View submitButton;

    private LoanHistoryItemBinding(@NonNull View root) {
        this.root = root;
        date = root.findViewById(R.id.date);
        id = root.findViewById(R.id.id);
        amount = root.findViewById(R.id.amount);
        purpose = root.findViewById(R.id.purpose);
        tenor = root.findViewById(R.id.tenor);
        status = root.findViewById(R.id.status);
        amountInput = root.findViewById(R.id.amountInput);
        currentBalanceText = root.findViewById(R.id.currentBalanceText);
        amountText = root.findViewById(R.id.amountText);
        serviceChargeText = root.findViewById(R.id.serviceChargeText);
        adjustBalanceText = root.findViewById(R.id.adjustBalanceText);
        suggestedAmountText = root.findViewById(R.id.suggestedAmountText);
        progressBar = root.findViewById(R.id.progressBar);
        submitButton = root.findViewById(R.id.submitButton);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds an inflated loan-history row or balance-load screen. */
    @NonNull
    public static LoanHistoryItemBinding bind(@NonNull View root) {
        return new LoanHistoryItemBinding(root);
    }
}
