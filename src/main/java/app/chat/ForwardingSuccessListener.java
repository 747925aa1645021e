/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, so a task's success value
 * reaches a lambda; DispatchCallback uses type 2 to reach ChatFragment.b.
 */
package app.chat;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingSuccessListener implements OnSuccessListener {

    public final int type;

    /**
     * Checked non-null on every call just before invoke, so a null function fails when a success
     * arrives, not when the listener is built.
     */
    public final Function1 function;

    public ForwardingSuccessListener(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every branch passes obj unchanged to function; type only changes which companion is
        // read, and the default reads none.
        switch (this.type) {
            case 0:
                Function1 callback = this.function;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Function1 callback2 = this.function;
                ChatFragment.Companion companion2 = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 2:
                Function1 callback3 = this.function;
                ChatFragment.Companion companion3 = ChatFragment.companion;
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
