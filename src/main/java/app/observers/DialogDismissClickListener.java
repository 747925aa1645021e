/*
 * Closes an AlertDialog when a view is clicked. The dialog and an int type code are fixed at
 * construction. onClick switches on the code, but every branch ends in dismiss on the same dialog,
 * so the code only decides whether a null check runs first. The bank popup in
 * PaymentSubmitClickListener attaches one with type 0 to its close icon.
 */
package app.observers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 pass the dialog through Intrinsics.checkNotNullParameter, which throws on
        // null before dismiss is reached; type 2 and any other value, negatives included, go
        // straight to dismiss.
        switch (this.type) {
            case 0:
                AlertDialog alertDialog = this.dialog;
                PaymentTransferFragment.SmsEntry smsEntry = PaymentTransferFragment.defaultSmsEntry;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                alertDialog.dismiss();
                return;
            case 1:
                AlertDialog alertDialog2 = this.dialog;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(alertDialog2, "$dialog");
                alertDialog2.dismiss();
                return;
            case 2:
                AlertDialog alertDialog3 = this.dialog;
                int defaultValue = PaymentTypeFragment.defaultValue;
                alertDialog3.dismiss();
                return;
            default:
                AlertDialog alertDialog4 = this.dialog;
                int defaultFlag = EmiListAndFinalUserApprovalFragment.DEFAULT_FLAG;
                alertDialog4.dismiss();
                return;
        }
    }
}
