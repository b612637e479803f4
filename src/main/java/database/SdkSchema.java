package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.survey.dispatch.SurveyTaskDispatcher;

/**
 * The tables of the SDK's database (instabug.db), created by database.DatabaseManager's helper,
 * which app.database.DatabaseManager shares.
 */
public final class SdkSchema {
    private SdkSchema() {
    }

    /**
     * database.DatabaseManager's helper for app.database.DatabaseManager, held open for good: both
     * work on one connection to the file, so neither waits on the other's lock.
     */
    public static SQLiteOpenHelper sharedHelper() {
        DatabaseManager manager = DatabaseManager.getInstance();
        manager.openDatabase();
        return manager.openHelper;
    }

    /** Creates the tables that do not exist yet; rows already stored are kept. */
    public static void create(SQLiteDatabase db) {
        // Bugs, crashes, ANRs and NDK crashes; their creator keeps rows that already exist.
        new SurveyTaskDispatcher(8).createCrashTables(db);
        // Announcements (read and written by com.bumptech.glide.f_2); kept when it exists.
        new uf.ServiceFactory(6, null).migrate(db);
        // The user's attributes, one row per key and user (uuid); type 0 is set by the app, type 1
        // comes from the server. A second insert of the same key and user fails, and SdkUtils then
        // updates the row instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes_table ( key TEXT, value TEXT, uuid TEXT,"
                + " type INTEGER DEFAULT 0, is_anonymous INTEGER, UNIQUE (key, uuid))");
        // The surveys fetched for this app with the user's answers and interaction (the columns of
        // the surveys migration, SurveyTaskDispatcher kind 7).
        db.execSQL("CREATE TABLE IF NOT EXISTS surveys_table ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,"
                + "in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,"
                + "answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,"
                + "eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,"
                + "thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,"
                + "surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,"
                + "supportedLocales TEXT)");
    }
}
