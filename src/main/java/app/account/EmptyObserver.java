/*
 * Observer for LiveData updates that need no handling: subscribing keeps the source active while
 * each value is dropped.
 */
package app.account;

import androidx.lifecycle.Observer;

import clicklog.ClickLogResponse;

import java.util.List;

public final class EmptyObserver implements Observer {
    /**
     * Shared instances: id 0 expects ClickLogResponse values and id 1 expects lists.
     */
    public static final EmptyObserver firstInstance = new EmptyObserver(0);
    public static final EmptyObserver secondInstance = new EmptyObserver(1);
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ EmptyObserver(int classId) {
        this.$r8$classId = classId;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed values are ignored.
        switch (this.$r8$classId) {
            case 0:
                // The cast still runs, so a value of another type throws ClassCastException.
                ClickLogResponse clickLogResponse = (ClickLogResponse) obj;
                LoanOptionsSheet.Companion companion = LoanOptionsSheet.Companion;
                break;
            default:
                List list = (List) obj;
                break;
        }
    }
}
