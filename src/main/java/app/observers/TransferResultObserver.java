/*
 * Handles four kinds of LiveData values for the payment transfer fragment, chosen by mode: UI
 * state messages, the alert message list, an instant rate model, and the bank EFT check result.
 * Modes 1 and 2 and the default branch write straight into fields of the owning fragment, while
 * mode 0 only shows a toast for message states. The default branch, reached through the mode 3
 * that BalanceObserver uses, filters the returned banks by the merchant's bank name and sets an
 * EFT status of 1 or 2 that also depends on the current weekday. It then replaces the fragment's
 * bank list.
 */
package app.observers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.alerts.AllAlertMessage;
import app.alerts.TorteTixRateModel;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;
import logging.ErrorLogger;
import app.settlement.data.Bank;
import app.settlement.data.BankCheckForEftResponse;
import collections.Lists;

public final class TransferResultObserver implements Observer {
    // Selects which observed value this instance handles
    public final int mode;
    public final PaymentTransferFragment owner;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                UiState uiState = (UiState) value;
                PaymentTransferFragment.Companion companion = PaymentTransferFragment.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only ShowMessage states produce a toast, and only while the fragment still has a
                // context.
                if (uiState instanceof UiState.ShowMessage) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) uiState).getMessage(), 0);
                    }
                } else {
                    // Other states, including ProgressState, leave the screen unchanged in this
                    // branch.
                    boolean isLoading = uiState instanceof UiState.ProgressState;
                }
                return;
            }
            case 1: {
                PaymentTransferFragment fragment = this.owner;
                AllAlertMessage allAlertMessage = (AllAlertMessage) value;
                PaymentTransferFragment.Companion companion2 = PaymentTransferFragment.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.ui.common.Intrinsics.checkNotNullExpressionValue(allAlertMessage, "messageLists");
                // Stored as received, with no emptiness check, unlike the rate models.
                fragment.allAlertMessage = allAlertMessage;
                return;
            }
            case 2: {
                PaymentTransferFragment fragment = this.owner;
                TorteTixRateModel instantRateModel = (TorteTixRateModel) value;
                PaymentTransferFragment.Companion companion3 = PaymentTransferFragment.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the same rule as BalanceObserver: an empty charge or discount keeps the
                // earlier instantRate.
                if (!instantRateModel.getCharge().isEmpty() && !instantRateModel.getDiscount().isEmpty()) {
                    fragment.instantRate = instantRateModel;
                }
                return;
            }
            default: {
                // Status starts at 1 and is set to 2 when any required condition fails.
                int i = 1;
                PaymentTransferFragment fragment = this.owner;
                BankCheckForEftResponse bankCheckForEftResponse = (BankCheckForEftResponse) value;
                PaymentTransferFragment.Companion companion4 = PaymentTransferFragment.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Iterable<Bank> bank = bankCheckForEftResponse.getBank();
                ArrayList<Bank> list = new ArrayList<>();
                for (Bank next : bank) {
                    // Matches by exact name equality against merchantPayableDetail, which
                    // BalanceObserver stores before it issues this check.
                    if (app.ui.common.Intrinsics.areEqual(next.getBankName(), fragment.merchantPayableDetail.getBankName())) {
                        list.add(next);
                    }
                }
                ErrorLogger.log("dataListOfBank " + list);
                // Calendar.DAY_OF_WEEK; 6 and 7 are Friday and Saturday
                int dayOfWeek = fragment.calendar.get(7);
                // The weekend path also needs a matching bank whose fridayService is 1. For
                // example, isMatch 1 with a matching bank whose fridayService is 0 gives 2 on
                // Friday but 1 on Monday.
                if (dayOfWeek == 6 || dayOfWeek == 7) {
                    if (bankCheckForEftResponse.isMatch() != 1 || list.isEmpty() || Lists.first(list).getFridayService() != 1) {
                        i = 2;
                    }
                    fragment.bankCheckStatus = i;
                } else {
                    if (bankCheckForEftResponse.isMatch() != 1) {
                        i = 2;
                    }
                    fragment.bankCheckStatus = i;
                }
                // The list is refilled with every bank in the response, not only the filtered
                // matches; a null collection leaves it empty.
                fragment.bankList.clear();
                fragment.bankList.clear();
                Iterable<Bank> bank2 = bankCheckForEftResponse.getBank();
                if (bank2 != null) {
                    for (Bank add : bank2) {
                        fragment.bankList.add(add);
                    }
                }
                return;
            }
        }
    }

    public TransferResultObserver(PaymentTransferFragment paymentTransferFragment, int mode) {
        this.mode = mode;
        this.owner = paymentTransferFragment;
    }
}
