/*
 * Failure listener with three behaviours chosen by type. Type 0 hides ChatFragment's loading
 * spinner, type 1 decides how a Firestore call continues when fetching an auth token fails, and
 * any other type passes the exception to the held TaskCompletionSource's a.
 */
package app.chat;

import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import app.binding.ItemViews;

import kotlin.jvm.internal.Intrinsics;

import vr.b0_2;
import vr.i0_2;

public final class FailureCallback implements OnFailureListener {

    public final int type;

    /**
     * Cast to suit the branch: ChatFragment for 0, vr.a_2.a_3 for 1, TaskCompletionSource
     * otherwise; a mismatched object throws ClassCastException.
     */
    public final Object target;

    public FailureCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                ItemViews itemViews = chatFragment.binding;
                ProgressBar progressBar = itemViews == null ? null : (ProgressBar) itemViews.loadingView;
                if (progressBar != null) {
                    // 8 is View.GONE; only loadingView changes, while statusView and the button
                    // keep their state.
                    progressBar.setVisibility(8);
                }
                return;
            case 1:
                vr.a_2.a_3 applier = (vr.a_2.a_3) this.target;
                b0_2.c_2 headerKey = hn.h.b;
                // An unavailable auth API and a missing signed-in user both go to applier.a with a
                // new b0_2, matching messages that say the call goes on without authentication;
                // every other exception goes to applier.b as i0_2.j.f(exc).
                if (exc instanceof FirebaseApiNotAvailableException) {
                    bv.b_2.c(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    applier.a(new b0_2());
                    return;
                } else if (exc instanceof FirebaseNoSignedInUserException) {
                    bv.b_2.c(1, "FirestoreCallCredentials", "No user signed in, not using authentication.");
                    applier.a(new b0_2());
                    return;
                } else {
                    bv.b_2.c(2, "FirestoreCallCredentials", "Failed to get token: %s.", exc);
                    applier.b(i0_2.j.f(exc));
                    return;
                }
            default:
                ((TaskCompletionSource) this.target).a(exc);
                return;
        }
    }
}
