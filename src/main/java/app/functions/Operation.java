package app.functions;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work done on the SDK's open database; what it returns is handed back to the caller.
 */
public interface Operation {
    Object run(SQLiteDatabase database) throws Exception;
}
