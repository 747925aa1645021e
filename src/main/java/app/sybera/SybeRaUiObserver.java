/*
 * One observer class serves two LiveData streams of a fragment, chosen by kind. With 0 it reacts
 * to UI state objects, and with any other value it receives balance load limits. A UI state either
 * shows its message as a toast or switches the progress bar between visible and gone. The limits
 * branch copies the min and max amounts into fields on the fragment.
 */
package app.sybera;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.binding.LoanHistoryItemBinding;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;

import balance.BalanceLoadLimit;

import com.bd.deliverytiger.app.ui.balance_load.SybeRaFragment;

public final class SybeRaUiObserver implements Observer {

    public final int kind;
    public final SybeRaFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SybeRaFragment fragment = this.fragment;
                UiState ui = (UiState) obj;
                int request_code = SybeRaFragment.REQUEST_CODE;
                // States are matched with instanceof, so a state of any other class does nothing.
                if (ui instanceof UiState.ShowMessage) {
                    Context ctx2 = fragment.getContext();
                    if (ctx2 != null) {
                        DialogUtils.showToast(ctx2, ((UiState.ShowMessage) ui).getMessage(), 0);
                    }
                } else if (ui instanceof UiState.ProgressState) {
                    // A true flag makes the bar visible; false uses GONE, so the bar takes no
                    // layout space while hidden.
                    if (((UiState.ProgressState) ui).isShow()) {
                        ProgressBar progressBar;
                        LoanHistoryItemBinding loanHistoryItemBinding = fragment.binding;
                        if (loanHistoryItemBinding != null) {
                            progressBar = (ProgressBar) loanHistoryItemBinding.progressBar;
                        } else
                            progressBar = null;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ProgressBar progressBar;
                        LoanHistoryItemBinding loanHistoryItemBinding = fragment.binding;
                        if (loanHistoryItemBinding != null) {
                            progressBar = (ProgressBar) loanHistoryItemBinding.progressBar;
                        } else
                            progressBar = null;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            default: {
                SybeRaFragment fragment = this.fragment;
                BalanceLoadLimit model = (BalanceLoadLimit) obj;
                int request_code = SybeRaFragment.REQUEST_CODE;
                // Each new limits value overwrites both fields on the fragment.
                fragment.minAmount = model.getMinAmount();
                fragment.maxAmount = model.getMaxAmount();
                break;
            }
        }
    }

    /**
     * The int argument becomes kind and chooses which stream this instance handles.
     */
    public SybeRaUiObserver(SybeRaFragment fragment, int i) {
        super();
        kind = i;
        this.fragment = fragment;
    }
}
