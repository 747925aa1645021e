/*
 * Drives a two-step pay-to-merchant flow while one progress dialog stays open. The mode-0 instance
 * receives the EFT change response. On failure it dismisses the dialog and shows an error.
 * Otherwise it builds a payment request from the stored merchant detail, the first payment option
 * and the net payable amount, launches the loader, and observes the result with a mode-1 instance
 * that shares the same dialog. The mode-1 instance dismisses the dialog and the fragment, then
 * shows a success or error dialog depending on the returned message.
 */
package app.observers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

import androidx.fragment.app.t0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.common.DialogUtils;
import coroutines.CoroutineBuildersKt;
import dispatchers.CoroutineDispatchers;
import payment.EFTRequestChangedResponseBody;
import payment.PayToMerchantResponseBody;
import payment.PaytoMerchantRequestBody;
import app.paymentrequest.TorteTixUpdateViewModel;
import app.paymentrequest.PayToMerchantLoader;
import scopes.ViewModelScope;
import prefs.AppPrefs;
import collections.Lists;

public final class PaymentResultObserver implements Observer {
    // 0 handles the EFT change response, 1 the pay-to-merchant response
    public final int mode;
    /**
     * The same dialog is passed from step one to step two, so it stays visible until the final
     * response is handled.
     */
    public final ProgressDialog progressDialog;
    public final PaymentTransferFragment paymentTransferFragment;

    /**
     * Argument order selects the mode: dialog first gives mode 1, which handles the final
     * pay-to-merchant response.
     */
    public PaymentResultObserver(ProgressDialog progressDialog2, PaymentTransferFragment paymentTransferFragment2) {
        this.mode = 1;
        this.progressDialog = progressDialog2;
        this.paymentTransferFragment = paymentTransferFragment2;
    }

    /**
     * Fragment first gives mode 0, the step that handles the EFT change response.
     */
    public PaymentResultObserver(PaymentTransferFragment paymentTransferFragment2, ProgressDialog progressDialog2) {
        this.mode = 0;
        this.paymentTransferFragment = paymentTransferFragment2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                EFTRequestChangedResponseBody eFTRequestChangedResponseBody = (EFTRequestChangedResponseBody) value;
                // Fails when the message is anything but 1 or the net amount is 0; a message of 1
                // with amount 0 still takes this path, so no zero-amount request is sent.
                if (eFTRequestChangedResponseBody.getMessage() != 1 || eFTRequestChangedResponseBody.getNetPayableAmount() == 0) {
                    this.progressDialog.dismiss();
                    DialogUtils.showErrorDialog(this.paymentTransferFragment, "", "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, CheckErrorCallback.INSTANCE, 16).show();
                    return;
                }
                // The request combines the bKash number from the stored merchant detail, the
                // instPayId of the first option, and the net amount from this response rather than
                // the displayed amount.
                String bkashNo = this.paymentTransferFragment.merchantPayableDetail.getBkashNo();
                int accNumber = Lists.first(this.paymentTransferFragment.optionList).getInstPayId();
                int netPayableAmount = eFTRequestChangedResponseBody.getNetPayableAmount();
                SharedPreferences pref = AppPrefs.pref;
                // AppPrefs.pref must be initialised before this step; otherwise the method ends by
                // throwing instead of sending the request.
                if (pref != null) {
                    // A missing userIdKey entry sends user id 0.
                    PaytoMerchantRequestBody paytoMerchantRequestBody = new PaytoMerchantRequestBody(bkashNo, accNumber, netPayableAmount, pref.getInt("userIdKey", 0));
                    PaymentTransferFragment paymentTransferFragment2 = this.paymentTransferFragment;
                    TorteTixUpdateViewModel viewModel = paymentTransferFragment2.getViewModel();
                    // The LiveData is created first and handed to PayToMerchantLoader, so the
                    // launched coroutine and the observer attached below share one result holder.
                    LiveData liveData = t0.j(true, 0, 2, null, viewModel.exceptionHandler);
                    CoroutineBuildersKt.launch(ViewModelScope.getScope(viewModel), CoroutineDispatchers.io, new PayToMerchantLoader(viewModel, paytoMerchantRequestBody, liveData, null), 2);
                    // Constructing with the dialog first yields mode 1, so the payment response
                    // lands in the default branch below.
                    liveData.observe(paymentTransferFragment2.getViewLifecycleOwner(), new PaymentResultObserver(this.progressDialog, paymentTransferFragment2));
                    return;
                }
                app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            default: {
                Dialog dialog = this.progressDialog;
                PaymentTransferFragment paymentTransferFragment2 = this.paymentTransferFragment;
                PayToMerchantResponseBody payToMerchantResponseBody = (PayToMerchantResponseBody) value;
                // Both the progress dialog and the fragment are dismissed before the outcome
                // dialog is shown.
                dialog.dismiss();
                paymentTransferFragment2.dismiss();
                String message = payToMerchantResponseBody.getMessage();
                // A non-empty message counts as success; a null or empty message shows the error
                // dialog.
                if (message != null && message.length() != 0) {
                    DialogUtils.showSuccessDialog(paymentTransferFragment2, "", "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09c7\u09a8\u09a6\u09c7\u09a8\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09c7\u099b\u09c7\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", new PaymentSuccessCallback(paymentTransferFragment2), 32).show();
                } else {
                    DialogUtils.showErrorDialog(paymentTransferFragment2, "", "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, PaymentErrorCallback.INSTANCE, 16).show();
                }
                return;
            }
        }
    }
}
