package a0;

/**
 * Joins the string forms of its parts in order; a null part reads "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
