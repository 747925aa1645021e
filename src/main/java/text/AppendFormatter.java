package text;

/**
 * StringBuilder outline: appends the given parts in order and returns the built text.
 */
public final class AppendFormatter {
    private AppendFormatter() {
    }

    /** Appends first, second and third to builder and returns its contents. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
