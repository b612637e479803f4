package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import core.Instabug;

/**
 * Owns the SDK's SQLite database. Callers open it, work through the {@link Config} handle and
 * close it; the database itself stays open while anyone still holds it.
 */
public final class DatabaseManager {

    public static final String DATABASE_NAME = "instabug.db";
    public static final int DATABASE_VERSION = 1;

    private static DatabaseManager instance;

    final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private int openCount;

    private DatabaseManager(Context context) {
        this.openHelper = new OpenHelper(context);
    }

    /** Created on first use with the SDK's application context. */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            Context context = Instabug.getContext();
            if (context == null) {
                throw new IllegalStateException("DatabaseManager used before the SDK has a context");
            }
            instance = new DatabaseManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /*
     *
     * Handles
     *
     */

    /** Opens (or keeps open) the database for one more user. */
    public synchronized Config openDatabase() {
        this.openCount++;
        getWritableDatabase();
        return new Config(this);
    }

    public Config getDatabase() {
        return openDatabase();
    }

    public Config getWritableDb() {
        return openDatabase();
    }

    public Config getConfig() {
        return openDatabase();
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (this.database == null || !this.database.isOpen()) {
            this.database = this.openHelper.getWritableDatabase();
        }
        return this.database;
    }

    /** Closes the database once the last user has let it go. */
    synchronized void closeDatabase() {
        if (this.openCount > 0) {
            this.openCount--;
        }
        if (this.openCount == 0 && this.database != null && this.database.isOpen()
                && !this.database.inTransaction()) {
            this.database.close();
            this.database = null;
        }
    }

    /*
     *
     * Schema
     *
     */

    private static final class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            SdkSchema.create(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
