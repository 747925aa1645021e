package app.dispatch;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.billhistory2.BillHistoryDetailsSheet;

/**
 * Runs one small task on a target and an argument, chosen by kind. Kind 18: a bill payment's
 * details sheet ({@link BillHistoryDetailsSheet}) gets its sheet's peek height set to its content's
 * height, or 500 while the content is not there.
 */
public final class h implements Runnable {
    public final Object t;
    public final Object u;
    public final int s;

    public h(Object target, Object arg, int kind) {
        this.t = target;
        this.u = arg;
        this.s = kind;
    }

    @Override
    public void run() {
        switch (s) {
            case 18: {
                BillHistoryDetailsSheet billSheet = (BillHistoryDetailsSheet) t;
                FrameLayout billSheetView = (FrameLayout) u;
                int height = 500;
                View content = billSheet.getView();
                if (content != null) {
                    height = content.getHeight();
                }
                BottomSheetBehavior.from(billSheetView).setPeekHeight(height);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + s);
        }
    }
}
