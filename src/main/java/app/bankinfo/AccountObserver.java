/*
 * Handles the LiveData results for the account screen of BkashInfoFragment, with kind choosing
 * which result this instance expects. For kind 0 it hides the fragment's progress bar, then, when
 * the response carries a model, stores that model on the fragment, saves its getBKashNo value in
 * AppPrefs.prefs and shows it in the number input. Any other kind passes the Resource on to
 * BkashInfoFragment.onBkashUpdateResult.
 */
package app.bankinfo;

import android.content.SharedPreferences;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.FragmentBkashInfoBinding;
import app.payment.bkash.BankBkashInfoResponse;
import app.payment.bkash.BankBkashModel;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import app.account.report.Resource;

public final class AccountObserver implements Observer {
    public final BkashInfoFragment owner;
    /**
     * Picks the branch in onChanged: 0 expects a BankBkashInfoResponse, and any other value
     * expects a Resource.
     */
    public final int kind;

    public AccountObserver(BkashInfoFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ProgressBar progressBar = null;
        BkashInfoFragment bkashInfoFragment2 = this.owner;
        switch (i) {
            case 0:
                BankBkashInfoResponse bankAccountInfoResponse = (BankBkashInfoResponse) obj;
                Intrinsics.checkNotNullParameter(bkashInfoFragment2, "this$0");
                FragmentBkashInfoBinding dokanSelectionDialogBinding = bkashInfoFragment2.getBinding();
                if (dokanSelectionDialogBinding != null) {
                    progressBar = (ProgressBar) dokanSelectionDialogBinding.progressBar;
                }
                if (progressBar != null) {
                    // 8 is View.GONE. The bar is hidden before the null checks, so it also goes
                    // away when the response or its model is null.
                    progressBar.setVisibility(8);
                }
                if (bankAccountInfoResponse != null && bankAccountInfoResponse.getModel() != null) {
                    // Nothing on the fragment changes when the response or its model is null.
                    bkashInfoFragment2.accountInfo = bankAccountInfoResponse.getModel();
                    BankBkashModel model = bankAccountInfoResponse.getModel();
                    Intrinsics.checkNotNull(model);
                    String bKashNo = model.getBKashNo();
                    Intrinsics.checkNotNullParameter(bKashNo, "value");
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences != null) {
                        // apply() writes asynchronously, and the input is filled only after the
                        // value has been queued.
                        sharedPreferences.edit().putString("bkashNumberAcc", bKashNo).apply();
                        FragmentBkashInfoBinding dokanSelectionDialogBinding2 = bkashInfoFragment2.getBinding();
                        TextInputEditText textInputEditText;
                        if (dokanSelectionDialogBinding2 != null && (textInputEditText = (TextInputEditText) dokanSelectionDialogBinding2.bkashNumberInput) != null) {
                            BankBkashModel model2 = bankAccountInfoResponse.getModel();
                            Intrinsics.checkNotNull(model2);
                            textInputEditText.setText(model2.getBKashNo());
                        }
                    } else {
                        // This is reached only when a model is present, so a null AppPrefs.prefs
                        // throws before the input is filled.
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }
                return;
            default:
                Resource resource = (Resource) obj;
                // The cast throws ClassCastException if an observer built with a non-zero kind
                // receives anything other than a Resource.
                BkashInfoFragment.onBkashUpdateResult(bkashInfoFragment2, resource);
                return;
        }
    }
}
