package app.dispatch;

/**
 * Comparisons of the call SDK's unboxed enum values: states, kinds and stream types are stored as
 * ints (the constant's ordinal plus one, 0 for none), so equality of two values stands for
 * equality of the constants.
 */
public final class BitFlags {
    private BitFlags() {
    }

    /** Whether the two values are the same constant. */
    public static boolean matches(int a, int b) {
        return a == b;
    }

    public static boolean isSet(int a, int b) {
        return a == b;
    }

    public static boolean contains(int a, int b) {
        return a == b;
    }

    public static boolean has(int a, int b) {
        return a == b;
    }

    public static boolean hasFlag(int a, int b) {
        return a == b;
    }

    public static boolean equal(int a, int b) {
        return a == b;
    }

    /** Hash code of a value, as the constant's would be stable for it. */
    public static int hash(int value) {
        return value;
    }

    /** The constant's ordinal. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
