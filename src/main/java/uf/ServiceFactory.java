package uf;

import android.database.sqlite.SQLiteDatabase;

import schema.Migration;

/**
 * Steps 6 to 8 of the SDK database's upgrade chain that f_2 runs, told apart by kind. Step 6
 * creates announcement_table, which the announcement store (f_2.c, f_2.g, f_2.i) reads and
 * writes, when it is missing; the later steps change no table of this class and only log that
 * they ran.
 */
public final class ServiceFactory implements Migration {

    public final int kind;
    public final Object target;

    public ServiceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void migrate(SQLiteDatabase database) {
        if (kind == 6) {
            database.execSQL("CREATE TABLE IF NOT EXISTS announcement_table ( announcement_id INTEGER PRIMARY KEY,"
                    + "announcement_type INTEGER,announcement_title TEXT,conditions_operator TEXT,answered INTEGER,"
                    + "dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,eventIndex INTEGER,"
                    + "isAlreadyShown INTEGER,paused INTEGER,targetAudiences TEXT,announcement TEXT,"
                    + "announceAssetsStatus INTEGER,supportedLocales TEXT,isLocalized BOOLEAN,currentLocale TEXT,"
                    + "surveyState TEXT)");
            return;
        }
        com.bumptech.glide.f_2.k("IBG-DB", "database migration step " + kind + " at version " + database.getVersion());
    }
}
