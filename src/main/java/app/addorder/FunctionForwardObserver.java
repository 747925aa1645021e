/*
 * Lets a single-argument function be registered wherever a LiveData Observer is expected. The only
 * state is the id and the function, both final and set once in the constructor, and onChanged is
 * the sole path from an emitted value to the function.
 */
package app.addorder;

import androidx.lifecycle.Observer;

import app.ui.common.Intrinsics;

/**
 * Adapts a kotlin.jvm.functions.Function1 to a LiveData Observer. Every observerId runs the same body, which passes
 * obj unchanged to callback, so the id never changes behaviour; it only tells instances apart.
 */
public final class FunctionForwardObserver implements Observer {
    /**
     * Any int is accepted, including negative values and values above 28, because those go to the
     * default branch.
     */
    public final int observerId;
    /**
     * Receives each emitted value. Whatever it returns is discarded by onChanged.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The function comes first and the id second. Neither is checked here, so a null function goes
     * unnoticed until onChanged runs its check on the first emission.
     */
    public FunctionForwardObserver(kotlin.jvm.functions.Function1 unaryFunction, int observerId) {
        this.observerId = observerId;
        this.callback = unaryFunction;
    }

    /**
     * The emitted value, null included, is passed on as is with no cast, so any casting is left to
     * the function.
     */
    @Override
    public final void onChanged(Object obj) {
        int id = this.observerId;
        kotlin.jvm.functions.Function1 unaryFunction = this.callback;
        // The switch does no work of its own: every case repeats the same check and call. Adding,
        // removing or reordering cases would therefore not change what any id does.
        switch (id) {
            case 0:
                // The check runs on every emission, before invoke, and passes "$tmp0" as the label
                // for the checked function.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            // Ids outside 0 to 28 reach this branch and behave exactly like the listed cases.
            default:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
        }
    }
}
