package database;

import java.util.List;

/**
 * Turns the arguments of a WHERE clause into what SQLiteDatabase takes.
 */
public final class SelectionArgs {

    private SelectionArgs() {
    }

    /** The arguments as strings, in order; null or empty gives null (no arguments). */
    public static String[] toArray(List args) {
        if (args == null || args.isEmpty()) {
            return null;
        }
        String[] array = new String[args.size()];
        for (int i = 0; i < array.length; i++) {
            Object arg = args.get(i);
            array[i] = arg != null ? arg.toString() : null;
        }
        return array;
    }
}
