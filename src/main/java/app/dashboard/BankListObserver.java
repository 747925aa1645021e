/*
 * Handles a bank list given to this observer as the first step (kind 0) or the third step (kind 1)
 * of a three-step lookup that ChainedObserver kind 0 links together. A non-empty list is shown
 * through DashboardFragment.showBankList with the step number, the progress dialog is dismissed
 * and the checked flag is set to 1. An empty list sets the alert flag to 0 and dismisses the
 * dialog. Kind 0 then requests payment data for step two, while kind 1 ends the chain there. The
 * fragment, dialog and both BooleanRef objects are the same instances at every step, so each
 * step's result lands in them.
 */
package app.dashboard;

import android.app.ProgressDialog;

import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;

import app.paymentrequest.TorteTixUpdateViewModel;
import app.reflect.BooleanRef;
import app.ui.common.Intrinsics;
import payment.PaymentExistenceRequestBody;
import prefs.AppPrefs;

import java.util.List;

public final class BankListObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in d: 0 runs the first step, and any other value runs the last step.
     */
    public final int kind;
    public final DashboardFragment fragment;
    public final ProgressDialog dialog;
    /**
     * Shared with the other steps, so a 1 written by any step stays visible to the fragment.
     */
    public final BooleanRef checkedFlag;
    /**
     * Set to 0 by whichever step receives an empty list.
     */
    public final BooleanRef alertShownFlag;

    @Override
    public final void d(Object obj) {
        switch(kind){
            case 0:
                {
                    DashboardFragment dashboardFragment = fragment;
                    ProgressDialog progressDialog = dialog;
                    BooleanRef booleanRef = checkedFlag;
                    BooleanRef booleanRef2 = alertShownFlag;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                    Intrinsics.checkNotNullParameter(booleanRef, "$isChecked");
                    Intrinsics.checkNotNullParameter(booleanRef2, "$isAlertShow");
                    Intrinsics.checkNotNullExpressionValue(list, "bankList");
                    if (!list.isEmpty()) {
                        // The third argument to showBankList is this step's number: 1 here and 3
                        // in the default branch.
                        DashboardFragment.showBankList(dashboardFragment, list, 1);
                        progressDialog.dismiss();
                        booleanRef.value = 1;
                    } else {
                        booleanRef2.value = 0;
                        progressDialog.dismiss();
                        TorteTixUpdateViewModel torteTixViewModel = (TorteTixUpdateViewModel) dashboardFragment.torteTixViewModel.getValue();
                        // If the preferences were never set, this raises the
                        // uninitialized-property error. The throw null after it only runs if that
                        // call returns.
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // Requests payment data with the stored user id, or 0 when the key is
                        // absent, plus the values 2 and 3. The result and C() go to f along with a
                        // ChainedObserver of kind 0, which carries the same fragment, dialog and
                        // flags and becomes step two.
                        torteTixViewModel.getRequestedPaymentData(new PaymentExistenceRequestBody(AppPrefs.pref.getInt("userIdKey", 0), 2, 3)).f(dashboardFragment.C(), new ChainedObserver(dashboardFragment, progressDialog, booleanRef, booleanRef2, 0));
                    }
                    return;
                }
            default:
                {
                    DashboardFragment dashboardFragment = fragment;
                    ProgressDialog progressDialog2 = dialog;
                    BooleanRef booleanRef3 = checkedFlag;
                    BooleanRef booleanRef4 = alertShownFlag;
                    List list2 = (List) obj;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    Intrinsics.checkNotNullParameter(progressDialog2, "$progressDialog");
                    Intrinsics.checkNotNullParameter(booleanRef3, "$isChecked");
                    Intrinsics.checkNotNullParameter(booleanRef4, "$isAlertShow");
                    Intrinsics.checkNotNullExpressionValue(list2, "bankList");
                    if (!list2.isEmpty()) {
                        // Last step: step number 3, and an empty list below triggers no further
                        // request.
                        DashboardFragment.showBankList(dashboardFragment, list2, 3);
                        progressDialog2.dismiss();
                        booleanRef3.value = 1;
                    } else {
                        booleanRef4.value = 0;
                        progressDialog2.dismiss();
                    }
                    return;
                }
        }

    }


    public BankListObserver(DashboardFragment dashboardFragment, ProgressDialog progressDialog, BooleanRef booleanRef, BooleanRef booleanRef2, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
        this.dialog = progressDialog;
        this.checkedFlag = booleanRef;
        this.alertShownFlag = booleanRef2;
    }
}
