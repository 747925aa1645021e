/*
 * Task completion listener with two behaviours picked by type. Type 0 ends ChatFragment's putFile
 * step: it restores the views that ChatClickListener changed when the send began and clears the
 * uploading flag. On success it passes a ko.d_2, built from the image key and a new
 * TaskCompletionSource, to ko.p_2.c.execute, and routes that source's success value through
 * ForwardingSuccessListener type 2 into ChatFragment.b. Any other type runs a Continuation against
 * a ko.n_2 task and feeds the outcome into a TaskCompletionSource.
 */
package app.chat;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.binding.ItemViews;

import kotlin.jvm.internal.Intrinsics;

import app.reflect.Ref;

import timber.log.Timber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class DispatchCallback implements OnCompleteListener {

    /**
     * 0 selects the ChatFragment branch and any other value the continuation branch; target,
     * argument and destination are cast to suit it (ChatFragment, ko.h, Ref for 0; ko.n_2,
     * Continuation, TaskCompletionSource otherwise), so mismatched objects throw
     * ClassCastException.
     */
    public final int type;

    public final Object target;

    public final Object argument;

    public final Object destination;

    public DispatchCallback(Object target, Object argument, Object destination, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.destination = destination;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ko.h imageKeyRef = (ko.h) this.argument;
                Ref model = (Ref) this.destination;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(imageKeyRef, "$imageKeyRef");
                Intrinsics.checkNotNullParameter(model, "$model");
                ItemViews itemViews = chatFragment.binding;
                ProgressBar progressBar = itemViews == null ? null : (ProgressBar) itemViews.statusView;
                if (progressBar != null) {
                    // 8 is View.GONE. The bar, button and card are reset before the success check,
                    // so the views are released whether the put succeeded or failed.
                    progressBar.setVisibility(8);
                }
                ItemViews itemViews2 = chatFragment.binding;
                ImageView imageView = itemViews2 == null ? null : (ImageView) itemViews2.buttonView;
                if (imageView != null) {
                    imageView.setEnabled(true);
                }
                ItemViews itemViews3 = chatFragment.binding;
                ConstraintLayout constraintLayout = itemViews3 == null ? null : (ConstraintLayout) itemViews3.cardView;
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(8);
                }
                // Cleared on both outcomes, so the next upload click in ChatClickListener goes
                // back to setUploadState(1).
                chatFragment.uploading = false;
                if (task.isSuccessful()) {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    ko.p_2 instance = ko.p_2.a;
                    ko.p_2.c.execute(new ko.d_2(imageKeyRef, taskCompletionSource));
                    taskCompletionSource.a.addOnSuccessListener(new ForwardingSuccessListener(new ChatFragment.b(model, chatFragment), 2));
                    return;
                }
                // On failure only a "putFile error" message with the task's exception goes to the
                // chatDebug Timber tree; the follow-up is not started.
                StringBuilder builder = android.support.v4.media.b_2.f("putFile error ");
                builder.append(task.getException());
                Timber.tag("chatDebug").a(builder.toString());
                return;
            default:
                ko.n_2 sourceTask = (ko.n_2) this.target;
                Continuation continuation = (Continuation) this.argument;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.destination;
                HashMap<Integer, HashSet<Integer>> stateChanges = ko.n_2.j;
                // A null source task throws here, before the try, so that failure never reaches
                // completionSource.
                Objects.requireNonNull(sourceTask);
                Object result;
                try {
                    result = continuation.then(sourceTask);
                } catch (RuntimeExecutionException e) {
                    // Prefer the wrapped cause when it is an Exception.
                    if (e.getCause() instanceof Exception) {
                        completionSource.a((Exception) e.getCause());
                        return;
                    }
                    completionSource.a(e);
                    return;
                } catch (Exception e) {
                    completionSource.a(e);
                    return;
                }
                // completionSource.b receives the result only when completionSource.a.p() returns
                // false; otherwise the result is dropped.
                if (!completionSource.a.p()) {
                    completionSource.b(result);
                }
                return;
        }
    }
}
