/*
 * Handles two LoanStatusSheet clicks chosen by the id passed in. Id 0 records a click for the
 * loanBondhu option and hands that key to the sheet's selection callback. Any other id dismisses
 * the sheet and opens the loan apply screen with the pre-approved amount.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import clicklog.ClickLogRequestBody;
import clicklog.RequestData;

import com.bd.deliverytiger.app.R;

import app.ui.common.Intrinsics;

public final class LoanClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoanStatusSheet fragment;

    public /* synthetic */ LoanClickListener(LoanStatusSheet loanStatusSheet, int classId) {
        this.$r8$classId = classId;
        this.fragment = loanStatusSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        LoanStatusSheet loanStatusSheet = this.fragment;
        switch (classId) {
            case 0:
                LoanStatusSheet.Companion companion = LoanStatusSheet.Companion;
                Intrinsics.m(loanStatusSheet, "this$0");
                // The click is logged before the callback runs, so it is recorded even when no
                // callback is set.
                ClickLogRequestBody clickLogRequestBody = new ClickLogRequestBody(new RequestData("loanBondhu"), "dt-app", "click");
                loanStatusSheet.getLoanViewModel().logClick(clickLogRequestBody);
                // Read at click time, so a callback set after the listener was attached is still
                // used.
                kotlin.jvm.functions.Function1 unaryFunction = loanStatusSheet.onAmountSelected;
                if (unaryFunction != null) {
                    unaryFunction.invoke("loanBondhu");
                    return;
                }
                return;
            default:
                LoanStatusSheet.Companion otherCompanion = LoanStatusSheet.Companion;
                Intrinsics.m(loanStatusSheet, "this$0");
                Bundle bundle = new Bundle();
                // Stored as a double under LoanAmount, matching the bundles built in
                // EkycClickListener.
                bundle.putDouble("LoanAmount", loanStatusSheet.preApprovedAmount);
                loanStatusSheet.dismiss();
                NavHostFragment.findNavController(loanStatusSheet).navigate(R.id.loanApplyFragment, bundle, null);
                return;
        }
    }
}
