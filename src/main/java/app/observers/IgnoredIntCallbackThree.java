/*
 * A singleton Function1 for callers that need an Integer-to-Unit dialog callback doing nothing; it
 * returns Unit.INSTANCE for any button, even null.
 */
package app.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog-button callback that ignores the button pressed. */
public final class IgnoredIntCallbackThree implements Function1<Integer, Unit> {

    public static final IgnoredIntCallbackThree INSTANCE = new IgnoredIntCallbackThree();

    private IgnoredIntCallbackThree() {
    }

    @Override
    public Unit invoke(Integer which) {
        return Unit.INSTANCE;
    }
}
