/*
 * Holds the views of the final repay screen, found once from the inflated layout's root, so a
 * screen can fill the method icon, amount and account lines, read the transaction number, show a
 * picked image and drive the progress bar and submit button. The static inflate is the only way
 * in: it inflates the layout and passes the result to the private constructor, which does every
 * lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_loan_repay_final (the final repay step, LoanRepayFinalFragment).
 */
public final class LoanRepayFinalBinding {
    @NonNull public final NestedScrollView root;
    @NonNull public final ImageView methodIcon;
    @NonNull public final TextView amount;
    @NonNull public final TextView account;
    @NonNull public final TextView accountDetails;
    /** The transaction number, asked for when the account is not a bank. */
    @NonNull public final TextInputEditText transactionId;
    @NonNull public final MaterialButton pickImage;
    @NonNull public final ImageView previewImage;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final MaterialButton submit;

    /**
     * Every lookup searches only under the given root. The fields are final and are set only here.
     */
    private LoanRepayFinalBinding(NestedScrollView root) {
        this.root = root;
        methodIcon = root.findViewById(R.id.repayMethodIcon);
        amount = root.findViewById(R.id.repayAmount);
        account = root.findViewById(R.id.repayAccount);
        accountDetails = root.findViewById(R.id.repayAccountDetails);
        transactionId = root.findViewById(R.id.repayTransactionId);
        pickImage = root.findViewById(R.id.repayPickImage);
        previewImage = root.findViewById(R.id.repayPreviewImage);
        progressBar = root.findViewById(R.id.repayProgress);
        submit = root.findViewById(R.id.repaySubmit);
    }

    /** Inflates the layout into [parent] without attaching it. */
    @NonNull
    public static LoanRepayFinalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true, LayoutInflater.inflate returns parent rather than the new view, so
        // the cast below then needs parent itself to be a NestedScrollView.
        View view = inflater.inflate(R.layout.fragment_loan_repay_final, parent, attach);
        return new LoanRepayFinalBinding((NestedScrollView) view);
    }
}
