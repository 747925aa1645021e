/*
 * Failure callback for a Google Play services Task that hides the BookingFragment's loading bar.
 * The mode chosen at construction picks the variant. Mode 0 only hides the bar. Any other mode
 * first clears the fragment's loading flag and then hides the bar.
 */
package app.chat2;

import android.view.View;

import app.binding.ListHolder;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHider implements OnFailureListener {
    public final BookingFragment out;
    public final int mode;


    public ErrorHider(BookingFragment bookingFragment, int mode) {
        this.out = bookingFragment;
        this.mode = mode;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.mode) {
            case 0:
                BookingFragment bookingFragment = this.out;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion = BookingFragment.companion;
                // checkNotNullParameter throws if the fragment is null, so a listener built
                // without a fragment fails at the first failure callback.
                Intrinsics.checkNotNullParameter(bookingFragment, "this$0");
                ListHolder listholder = bookingFragment.listHolder;
                // The loading bar is reached through listHolder, which may already be null, so
                // both the holder and the view are checked before use.
                View view = listholder != null ? listholder.loadingBar : null;
                if (view == null) {
                    return;
                }
                view.setVisibility(View.GONE);
                break;
            default:
                BookingFragment bookingFragment2 = this.out;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion2 = BookingFragment.companion;
                Intrinsics.checkNotNullParameter(bookingFragment2, "this$0");
                // The flag is reset before the view's null check, so it is cleared even when the
                // binding is gone and the method returns early.
                bookingFragment2.loading = false;
                ListHolder listholder2 = bookingFragment2.listHolder;
                View view2 = listholder2 !=  null ? listholder2.loadingBar : null;
                if (view2 == null) {
                    return;
                }
                view2.setVisibility(View.GONE);
        }
    }
}
