package app.addorder;

import androidx.lifecycle.Observer;

import app.ui.common.RuntimeChecks;

/**
 * Adapts a kotlin.jvm.functions.Function1 to a LiveData Observer. Every observerId runs the same body, which passes
 * obj unchanged to callback, so the id never changes behaviour; it only tells instances apart.
 */
public final class FunctionForwardObserver implements Observer {
    public final int observerId;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The id is kept only for the switch in onChanged; any int is accepted.
     */
    public FunctionForwardObserver(kotlin.jvm.functions.Function1 unaryFunction, int observerId) {
        this.observerId = observerId;
        this.callback = unaryFunction;
    }

    /**
     * Each emitted value, including null, goes straight to callback after the RuntimeChecks call
     * on callback. Nothing is cast or filtered here.
     */
    @Override
    public final void onChanged(Object obj) {
        int id = this.observerId;
        kotlin.jvm.functions.Function1 unaryFunction = this.callback;
        switch (id) {
            case 0:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 1:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 2:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 3:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 4:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 5:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 6:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 7:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 8:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 9:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 10:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 11:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 12:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 13:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 14:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 15:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 16:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 17:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 18:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 19:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 20:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 21:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 22:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 23:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 24:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 25:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 26:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 27:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            case 28:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
            // Covers every id outside 0 to 28, negatives included, with the same forwarding as the
            // numbered cases.
            default:
                RuntimeChecks.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(obj);
                return;
        }
    }
}
