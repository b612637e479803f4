package schema;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of the SDK database's upgrade chain. DelegatingCallback runs a chain of steps in
 * array order, each on the same open database.
 */
public interface Migration {

    void migrate(SQLiteDatabase database);
}
