package app.account;

import android.view.View;

import app.ui.common.Intrinsics;

/**
 * Handles two options of LoanOptionsSheet: classId 0 reports "wellera" and any other id reports
 * "cumbok". Tracking runs before the callback, so the click is recorded even when no callback is
 * set.
 */
public final class ModuleClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoanOptionsSheet fragment;

    public /* synthetic */ ModuleClickListener(LoanOptionsSheet loanOptionsSheet, int classId) {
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
                loanOptionsSheet.trackClick("wellera");
                // onItemSelected may be null, and then the click is only tracked.
                kotlin.jvm.functions.Function1 unaryFunction = loanOptionsSheet.onItemSelected;
                if (unaryFunction != null) {
                    unaryFunction.invoke("wellera");
                    return;
                }
                return;
            default:
                LoanOptionsSheet.Companion otherCompanion = LoanOptionsSheet.Companion;
                Intrinsics.m(loanOptionsSheet, "this$0");
                loanOptionsSheet.trackClick("cumbok");
                kotlin.jvm.functions.Function1 otherFunction = loanOptionsSheet.onItemSelected;
                if (otherFunction != null) {
                    otherFunction.invoke("cumbok");
                    return;
                }
                return;
        }
    }
}
