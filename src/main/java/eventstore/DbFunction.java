package eventstore;

/**
 * Work run against the event store's open database (an android.database.sqlite.SQLiteDatabase),
 * giving its result.
 */
public interface DbFunction {

    Object apply(Object database);
}
