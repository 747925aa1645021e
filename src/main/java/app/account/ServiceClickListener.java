/*
 * Routes a LoanOptionsSheet option click to the sheet's click tracking and then to its selection
 * callback, with the option key fixed by the id given at construction.
 */
package app.account;

import android.view.View;

import app.ui.common.Intrinsics;

/**
 * Handles two options of LoanOptionsSheet: classId 0 reports "garnobex" and any other id reports
 * "loanBondhu". Tracking runs before the callback, so the click is recorded even without a
 * listener.
 */
public final class ServiceClickListener implements View.OnClickListener {
    /**
     * 0 selects the first option; every other value falls to default, so an unexpected id acts
     * like the second option.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoanOptionsSheet fragment;

    public /* synthetic */ ServiceClickListener(LoanOptionsSheet loanOptionsSheet, int classId) {
        this.$r8$classId = classId;
        this.fragment = loanOptionsSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        LoanOptionsSheet loanOptionsSheet = this.fragment;
        switch (classId) {
            case 0:
                LoanOptionsSheet.Companion companion = LoanOptionsSheet.Companion;
                Intrinsics.m(loanOptionsSheet, "this$0");
                loanOptionsSheet.trackClick("garnobex");
                // Read at click time, so a callback assigned after the listener is attached is
                // still invoked. When it is null, the click is only tracked.
                kotlin.jvm.functions.Function1 unaryFunction = loanOptionsSheet.onItemSelected;
                if (unaryFunction != null) {
                    unaryFunction.invoke("garnobex");
                    return;
                }
                return;
            default:
                LoanOptionsSheet.Companion otherCompanion = LoanOptionsSheet.Companion;
                Intrinsics.m(loanOptionsSheet, "this$0");
                // Same key that LoanClickListener logs and passes on in its id 0 branch.
                loanOptionsSheet.trackClick("loanBondhu");
                kotlin.jvm.functions.Function1 otherFunction = loanOptionsSheet.onItemSelected;
                if (otherFunction != null) {
                    otherFunction.invoke("loanBondhu");
                    return;
                }
                return;
        }
    }
}
