package androidx.navigation;

import kotlin.ResultKt;

/** The kotlin.Result steps compiled suspend functions of the app call. */
public final class u_2 {

    private u_2() {
    }

    /** Rethrows the exception when the resumed result is a failure. */
    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result holding the exception. */
    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
