package app.query;

import java.util.ArrayList;
import java.util.List;

import app.database.EncryptedValue;

/**
 * Builds the "IN (...)" part of a query over session ids: one "?" per id, and the ids as plain
 * (never encrypted) selection arguments, as session ids are stored.
 */
public final class SessionIds {

    private SessionIds() {
    }

    /** "(?,?,?)" for three ids; "()" for none. */
    public static String inClause(List ids) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
        return builder.append(')').toString();
    }

    /** The ids, in order, as plain selection arguments. */
    public static ArrayList whereArgs(List ids) {
        ArrayList<EncryptedValue> args = new ArrayList<>(ids.size());
        for (Object id : ids) {
            args.add(new EncryptedValue(String.valueOf(id), true));
        }
        return args;
    }
}
