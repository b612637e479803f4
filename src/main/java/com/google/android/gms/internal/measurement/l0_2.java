package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.core7.SdkConfig;
import app.dispatch.ErrorLogger;
import app.exceptions.ResultTask;
import schema.Migration;

/**
 * A holder of several SDK jobs, told apart by kind:
 * <ul>
 * <li>2: the "Instabug.getTags" call, run on the API executor: the tags that reports are filed
 * with (the list itself, so what the caller adds goes with the next report too).</li>
 * <li>5: the destructive fallback of the SDK database, for an upgrade that has no migration path:
 * every table is dropped and the schema made anew, empty.</li>
 * <li>6, 7, 8: steps of the database's upgrade chain (from versions 20, 27 and 34; see
 * com.bumptech.glide.f_2.A). Each brings in one of the tables that the SDK stores into: 6 the
 * non-fatal errors (non_fatal_table), 7 the app terminations (terminations_table), 8 the fatal
 * hangs (fatal_hangs_table).</li>
 * <li>9: the task of LastContactedAtMigration: a registered device that has no last_contacted_at
 * yet gets the current time, so it counts as contacted from now on.</li>
 * </ul>
 */
public final class l0_2 implements Migration, ResultTask {

    public static final String CREATE_NON_FATAL_TABLE = "CREATE TABLE IF NOT EXISTS non_fatal_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,message TEXT,stack_trace TEXT,origin TEXT,user_message TEXT,level INTEGER,reported_at INTEGER)";
    public static final String CREATE_TERMINATIONS_TABLE = "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,attempt INTEGER,process_name TEXT,activity_name TEXT,state TEXT)";
    public static final String CREATE_FATAL_HANGS_TABLE = "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,timestamp INTEGER,main_thread_details TEXT,threads_details TEXT,last_activity TEXT)";

    public final int kind;
    public final Object target;

    public l0_2(int kind) {
        this(kind, null);
    }

    public l0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        switch (kind) {
            case 5:
                k(database);
                return;
            case 6:
                database.execSQL(CREATE_NON_FATAL_TABLE);
                return;
            case 7:
                database.execSQL(CREATE_TERMINATIONS_TABLE);
                return;
            default:
                database.execSQL(CREATE_FATAL_HANGS_TABLE);
                return;
        }
    }

    /**
     * The destructive fallback: drops every table of the database (SQLite's and Android's own
     * bookkeeping tables stay) and creates the schema anew, empty.
     */
    public void k(SQLiteDatabase database) {
        List<String> tables = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"});
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (!name.startsWith("sqlite_") && !name.equals("android_metadata")) {
                    tables.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            database.execSQL("DROP TABLE IF EXISTS \"" + table.replace("\"", "\"\"") + "\"");
        }
        new app.survey.dispatch.SurveyTaskDispatcher(8).createCrashTables(database);
        ErrorLogger.executeStatements(database, CREATE_NON_FATAL_TABLE, CREATE_TERMINATIONS_TABLE, CREATE_FATAL_HANGS_TABLE);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 2:
                return SdkConfig.getInstance().tags;
            case 9: {
                // Without an app context or preferences there is nothing to record.
                if (ErrorLogger.getAppContext() == null) {
                    return Boolean.FALSE;
                }
                Object preferences = app.core7.TaskDispatcher.getInstance().primary;
                if (!(preferences instanceof SharedPreferences)) {
                    return Boolean.FALSE;
                }
                ((SharedPreferences) preferences).edit().putLong("last_contacted_at", System.currentTimeMillis()).apply();
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("l0_2 kind " + kind + " yields no result");
        }
    }
}
