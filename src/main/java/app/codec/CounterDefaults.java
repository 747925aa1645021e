/*
 * Holds one int constant, ZERO, which is set to 0 when the class is initialized.
 */
package app.codec;

import java.util.HashMap;

public final class CounterDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new HashMap();
    }
}
