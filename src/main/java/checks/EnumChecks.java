package checks;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks the compiled listeners run on the values their lambdas captured. */
public final class EnumChecks {
    private EnumChecks() {
    }

    /** Throws a NullPointerException naming {@code name} when {@code value} is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The same for an enum constant passed as its ordinal plus one ({@link app.dispatch.BitFlags}): 0 stands for null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
