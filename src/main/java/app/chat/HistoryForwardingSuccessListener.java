/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, so a task's result is handed
 * straight to a lambda without any conversion.
 */
package app.chat;

import com.google.android.gms.tasks.OnSuccessListener;

import app.chat2.BookingFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each success value to the wrapped function, like ForwardingSuccessListener. Type 0
 * reads ChatFragment's companion, types 1 and 2 read BookingFragment's (the chat history), and the default reads
 * neither.
 */
public final class HistoryForwardingSuccessListener implements OnSuccessListener {

    public final int type;

    /**
     * Checked non-null on every call just before invoke, so a null function only fails once a
     * success value arrives, not at construction.
     */
    public final Function1 function;

    public HistoryForwardingSuccessListener(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The type never changes the outcome: each branch ends in the same invoke(obj) with
        // whatever value the task produced, null included.
        switch (this.type) {
            case 0:
                Function1 callback = this.function;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Function1 callback2 = this.function;
                BookingFragment.DynamicInputCompanion companion2 = BookingFragment.companion;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 2:
                Function1 callback3 = this.function;
                BookingFragment.DynamicInputCompanion companion3 = BookingFragment.companion;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            default:
                Function1 callback4 = this.function;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(obj);
                return;
        }
    }
}
