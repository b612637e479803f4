/*
 * Bundles many small callbacks into one class whose int type field picks the behavior. These
 * include a view filter, a run() that either stops the SDK core or enables and resumes it, and
 * schema migrations for the session_table and anrs_table SQLite tables. It also builds device info
 * for a session and reads the surveys that are ready to send. A migration rebuilds a table in a
 * fixed order: create a temp table, copy the listed columns into it, drop the old table, then
 * rename the temp table. Several interface methods ignore type and return fixed results or do
 * nothing.
 */
package app.bugreport.steps;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;

import app.core.AppUtils;

import app.dispatch.ErrorLogger;

import app.exceptions.ResultTask;
import app.exceptions.VoidTask;

import app.callbacks2.ErrorCallback;

import common.SystemInfo;


import core.ActionTask;
import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;
import core.Instabug;
import core.InstabugCore;
import core.SdkState;
import core.SdkStateHolder;

import database.Config;

import deferred.DeferredTasks;

import device.AppInfoUtils;

import executor.ExecutorProvider;

import functions.Consumer;
import functions.Function2;
import functions.ScheduledTask;

import loader.ResultListener;


import model.SessionLocation;

import org.json.JSONArray;

import predicates.Predicate;

import runnables.IndexedRunnable;

import vm.LifecycleScopes;

import session.SessionState;

import app.core7.AppSession;

import database.DatabaseManager;

import xm.SurveyState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class MultiTaskHelper implements ResultListener, VoidTask, Predicate, ErrorCallback, Function2, ResultTask,
        ScheduledTask, Consumer, schema.Migration, gk.b_2 {
    /**
     * Temporary table names used during a rebuild; each is renamed to the real table name once the
     * old table is dropped.
     */
    private static final String SESSIONS_TABLE_TEMP = "session_table_temp";
    private static final String ANRS_TABLE_TEMP = "anrs_table_temp";

    /**
     * Columns copied from the old session_table into the rebuilt one. production_usage is not
     * listed, so copied rows get its declared default of an empty string.
     */
    private static final String SESSIONS_TABLE_COLUMNS = "session_id," +
            "started_at," +
            "duration," +
            "user_events," +
            "user_attributes," +
            "user_events_keys," +
            "user_attributes_keys," +
            "user_email," +
            "uuid," +
            "user_name," +
            "os," +
            "app_token," +
            "device," +
            "sdk_version," +
            "app_version," +
            "crash_reporting_enabled," +
            "users_page_enabled," +
            "sync_status," +
            "stitched_session_lead";


    /**
     * Columns copied from the old anrs_table into the rebuilt one. long_message is not listed, so
     * copied rows get its empty-string default.
     */
    private static final String ANRS_TABLE_COLUMNS = "anr_id," +
            "anr_main_thread_data," +
            "anr_rest_of_threads_data," +
            "anr_upload_state," +
            "temporary_server_token," +
            "state";

    /**
     * Filled on the first getInstance call with a helper of type 1.
     */
    public static MultiTaskHelper instance;

    /** Where a v3 session runs now: the app, OS, device and SDK version (see buildDeviceInfo). */
    public static SessionLocation getLocation(app.adapters.CommonAdapters adapters) {
        return buildDeviceInfo(null);
    }

    /**
     * Builds a SessionLocation from the app token, the OS string, a device label, the app version
     * and a fixed SDK version string. The app version is null while no Context is available.
     */
    public static SessionLocation buildDeviceInfo(SessionState state) {
        String os = SystemInfo.getOS();
        AppUtils.requireNonNullConcat(os, "getOS()");
        Context context = Instabug.getContext();
        String version = context == null ? null : AppInfoUtils.getAppVersion(context);
        String deviceInfo;
        // On an emulator the label combines the device type with an "Emulator - " marker; on a
        // real device the device type is used alone.
        if (AppInfoUtils.isEmulator()) {
            deviceInfo = AppUtils.concatString(AppInfoUtils.getDeviceType(), "Emulator - ");
        } else {
            deviceInfo = AppInfoUtils.getDeviceType();
            AppUtils.requireNonNullConcat(deviceInfo, "getDeviceType()");
        }
        return new SessionLocation(AppSession.getInstance().getAppToken(), os, deviceInfo, version, "11.6.0");
    }


    /**
     * Chooses the branch in run, createTable, copyTableData, dropTable, migrate and toString. In
     * run, 2 stops the SDK. In migrate, 6 and 7 pick their own steps, and createTable uses 7 for
     * the ANR layout. In toString, 26 gives EmptyConsumer. Any other value takes each switch's
     * default branch.
     */
    public int type;

    /**
     * Type 1 matches no case, so the shared helper takes every default branch: run() enables and
     * resumes the SDK, and migrate() does the session_table check.
     */
    public static MultiTaskHelper getInstance() {
        if (instance == null) {
            instance = new MultiTaskHelper(1);
        }
        return instance;
    }

    @Override
    public boolean test(Object o) {
        // Accepts every input, whatever the type.
        return true;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Collection of Views, or the cast fails. The result is a new
        // LinkedHashSet that keeps the input order, drops duplicates and holds only views whose
        // class name lacks the prefix checked below. For example, an app's own TextView is kept,
        // while a view class from that package is left out.
        Collection<View> allViews = (Collection<View>) obj;
        Collection<View> filteredNonIBGViews = new LinkedHashSet<>();
        for (View view : allViews) {
            if (!view.getClass().getName().startsWith("com.instabug")) {
                filteredNonIBGViews.add(view);
            }
        }
        return filteredNonIBGViews;
    }

    @Override
    public void onSuccess(Object o) {
        com.bumptech.glide.f_2.U("IBG-BR", "Deleting visual user steps operation succeeded");
    }

    @Override
    public void onError(Throwable throwable) {
        com.bumptech.glide.f_2.n("IBG-Core", throwable.getClass().getSimpleName(), throwable);
    }

    /** The surveys ready to be sent (see getReadySurveys). */
    @Override
    public Object execute() {
        return getReadySurveys();
    }

    @Override
    public void onError(Exception exception) {
        com.bumptech.glide.f_2.n("IBG-Core", exception.getClass().getSimpleName(), exception);
    }

    @Override
    public void run() {
        // Type 2 stops the SDK; every other type sets it to ENABLED and resumes it. Both paths end
        // with the same kind of trailing call.
        switch (type) {
            case 2:
                // With no SDK instance nothing is stopped, but the trailing call after this block
                // still runs.
                if (Instabug.getInstance() != null) {
                    InstabugCore core = Instabug.getInstance().delegate;
                    SdkState state = SdkStateHolder.getInstance().state;
                    boolean canStop = false;
                    // While the SDK is still building, the stop is not done here; an
                    // IndexedRunnable for the core is posted to DeferredTasks instead.
                    if (state == SdkState.BUILDING) {
                        com.bumptech.glide.f_2.U("IBG-Core", "stopSdk called while sdk is building");
                        DeferredTasks.post(new IndexedRunnable(core, 23));
                    } else {
                        // A stop is queued only when the SDK is past NOT_BUILT and the main
                        // feature is both available and ENABLED; otherwise canStop stays false and
                        // nothing is queued.
                        if (InstabugCore.getSdkState() != SdkState.NOT_BUILT) {
                            FeatureAvailability availability = FeatureAvailability.getInstance();
                            Feature2 feature = Feature2.INSTABUG;
                            if (availability.isFeatureAvailable(feature)
                                    && FeatureAvailability.getInstance().getFeatureState(feature) == FeatureStatus.ENABLED) {
                                canStop = true;
                            }
                        }
                        if (canStop) {
                            // The stop ActionTask is enqueued while this thread holds the core's
                            // monitor.
                            synchronized (core) {
                                ExecutorProvider.enqueue(new ActionTask(core, 1));
                            }
                        }
                    }
                }
                com.bumptech.glide.f_2.k("IBG-Core", "disable");
                return;
            default:
                // Each step re-reads the instance, so a missing instance skips both the status
                // change and the resume.
                if (Instabug.getInstance() != null) {
                    Instabug.getInstance().delegate.setStatus(FeatureStatus.ENABLED);
                }
                if (Instabug.getInstance() != null) {
                    Instabug.getInstance().delegate.resume();
                }
                com.bumptech.glide.f_2.k("IBG-Core", "enable");
        }
    }

    @Override
    public void accept2(Object o) {
    }

    /**
     * Type 7 gives the ANR layout, with long_message defaulting to an empty string. Every other
     * type gives the session layout, with production_usage defaulting to an empty string. IF NOT
     * EXISTS turns a call on an existing table into a no-op.
     */
    public void createTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        String sql;
        switch (this.type) {
            case 7:
                sql = "CREATE TABLE IF NOT EXISTS " + tableName + " ( anr_id TEXT,"
                        + " anr_main_thread_data TEXT,"
                        + " anr_rest_of_threads_data TEXT,"
                        + " anr_upload_state INTEGER,"
                        + " temporary_server_token TEXT,"
                        + " state TEXT,"
                        + " long_message TEXT DEFAULT \"\")";
                break;
            default:
                sql = "CREATE TABLE IF NOT EXISTS " + tableName + " ( session_id TEXT,"
                        + " started_at INTEGER,"
                        + " duration INTEGER,"
                        + " user_events TEXT,"
                        + " user_attributes TEXT,"
                        + " user_events_keys TEXT,"
                        + " user_attributes_keys TEXT,"
                        + " user_email TEXT,"
                        + " uuid TEXT,"
                        + " user_name TEXT,"
                        + " os TEXT,"
                        + " app_token TEXT,"
                        + " device TEXT,"
                        + " sdk_version TEXT,"
                        + " app_version TEXT,"
                        + " crash_reporting_enabled INTEGER,"
                        + " users_page_enabled INTEGER,"
                        + " sync_status INTEGER,"
                        + " production_usage TEXT DEFAULT \"\","
                        + " stitched_session_lead INTEGER )";
                break;
        }
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Runs INSERT INTO target(columns) SELECT columns FROM source, so every listed column must
     * exist in both tables. For example, ANRS_TABLE_COLUMNS moves six columns, and long_message
     * takes its default in the new rows.
     */
    public void copyTableData(SQLiteDatabase sqLiteDatabase, String sourceTable, String targetTable, String columns) {
        StringBuilder sb;
        switch (this.type) {
            case 7:
                sb = ErrorLogger.newBuilder("INSERT INTO ", targetTable, "(", columns, ") SELECT ");
                sb.append(columns);
                sb.append(" FROM ");
                sb.append(sourceTable);
                break;
            default:
                sb = ErrorLogger.newBuilder("INSERT INTO ", targetTable, "(", columns, ") SELECT ");
                sb.append(columns);
                sb.append(" FROM ");
                sb.append(sourceTable);
                break;
        }
        sqLiteDatabase.execSQL(sb.toString());
    }

    @Override
    public void onFailure(Throwable throwable) {
        StringBuilder sb = new StringBuilder("Deleting visual user steps operation failed due to: ");
        ErrorLogger.logFailure(throwable, sb,
                "IBG-BR");
    }

    /**
     * IF EXISTS lets the drop succeed when the table is already gone; the name goes into the
     * statement as given.
     */
    public void dropTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        String dropStatement;
        switch (this.type) {
            case 7:
                dropStatement = "DROP TABLE IF EXISTS ";
                break;
            default:
                dropStatement = "DROP TABLE IF EXISTS ";
                break;
        }
        sqLiteDatabase.execSQL(dropStatement.concat(tableName));
    }

    /**
     * Type 6 adds the session columns one at a time with defaults. Type 7 adds production_usage
     * and rebuilds anrs_table. Any other type rebuilds session_table unless it already has
     * production_usage.
     */
    public void migrate(SQLiteDatabase sqLiteDatabase) {
        switch (this.type) {
            case 6:
                // Each default is fixed when this runs, so existing rows get the SDK level, device
                // type, app version, crash-reporting flag and app token as they are at migration
                // time.
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN os TEXT DEFAULT \"SDK Level " + Build.VERSION.SDK_INT + "\"");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN device TEXT DEFAULT \"" + AppInfoUtils.getDeviceType() + "\"");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN sdk_version TEXT DEFAULT \"11.6.0\"");
                Context context = Instabug.getContext();
                // With no Context the concatenation writes the text null as the default value.
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN app_version TEXT DEFAULT \"" + (context != null ? AppInfoUtils.getAppVersion(context) : null) + "\"");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN crash_reporting_enabled INTEGER DEFAULT " + (app.core7.SdkConfig.getInstance().crashReportingEnabled ? 1 : 0));
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN sync_status INTEGER DEFAULT 0");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN app_token TEXT DEFAULT \"" + AppSession.getInstance().getAppToken() + "\"");
                // Both key columns default to the text of an empty JSON array.
                String emptyArray = new JSONArray().toString();
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN user_attributes_keys TEXT DEFAULT \"" + emptyArray + "\"");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN user_events_keys TEXT DEFAULT \"" + emptyArray + "\"");
                sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN users_page_enabled INTEGER DEFAULT 1");
                return;
            case 7:
                // After production_usage is added, anrs_table is rebuilt. Its existing rows keep
                // their six columns and gain long_message with its default.
                sqLiteDatabase.execSQL("Alter TABLE session_table ADD COLUMN production_usage TEXT");
                createTable(sqLiteDatabase, ANRS_TABLE_TEMP);
                copyTableData(sqLiteDatabase, "anrs_table", ANRS_TABLE_TEMP, ANRS_TABLE_COLUMNS);
                dropTable(sqLiteDatabase, "anrs_table");
                // The rename has to follow the drop, because anrs_table still exists until then.
                sqLiteDatabase.execSQL("ALTER TABLE anrs_table_temp RENAME TO anrs_table");
                return;
            default:
                boolean hasProductionUsage = false;
                try {
                    Cursor cursor = null;
                    try {
                        // LIMIT 0 returns no rows but still exposes the column names, so
                        // getColumnIndex can test for production_usage. A result of -1 means the
                        // column is absent.
                        cursor = sqLiteDatabase.rawQuery("SELECT * FROM session_table LIMIT 0", new String[0]);
                        if (cursor.getColumnIndex("production_usage") != -1) {
                            hasProductionUsage = true;
                        }
                    } catch (Exception ignored) {
                        // a failed column check is handled like a missing column
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The rebuild runs only when the column is missing, so a second run of this
                    // migration leaves the table alone.
                    if (!hasProductionUsage) {
                        createTable(sqLiteDatabase, SESSIONS_TABLE_TEMP);
                        copyTableData(sqLiteDatabase, "session_table", SESSIONS_TABLE_TEMP, SESSIONS_TABLE_COLUMNS);
                        dropTable(sqLiteDatabase, "session_table");
                        sqLiteDatabase.execSQL("ALTER TABLE session_table_temp RENAME TO session_table");
                    }
                    return;
                } catch (Exception unused) {
                    // If any rebuild step throws, session_table is dropped and recreated empty
                    // with the full layout, and the rows it held are gone.
                    dropTable(sqLiteDatabase, "session_table");
                    createTable(sqLiteDatabase, "session_table");
                    return;
                }
        }
    }

    @Override
    public Object getReadySurveys() {
        // Queries surveys_table for rows whose surveyState is READY_TO_SEND and turns each row
        // into an object with LifecycleScopes.fromCursor.
        Config iCacheManager = DatabaseManager.getInstance().openDatabase();
        ArrayList arrayList;
        Cursor cursor = null;
        try {
            cursor = iCacheManager.query("surveys_table", null, "surveyState=? ", new String[]{SurveyState.READY_TO_SEND.toString()});
            // A null cursor, or one with no first row, gives an empty list.
            if (cursor == null) {
                arrayList = new ArrayList<>();
            } else if (!cursor.moveToFirst() && !cursor.isClosed()) {
                cursor.close();
                arrayList = new ArrayList<>();
            } else {
                arrayList = new ArrayList<>();
                // This is a do-while because moveToFirst already placed the cursor on the first
                // row.
                do {
                    arrayList.add(LifecycleScopes.fromCursor(cursor));
                } while (cursor.moveToNext());
                com.bumptech.glide.f_2.k("IBG-Surveys", arrayList.size() + " surveys are ready to be sent");
            }
        } catch (Exception e) {
            // An Exception during the query or while reading rows gives an empty list, so the
            // caller still receives a list.
            com.bumptech.glide.f_2.n("IBG-Surveys", " retrieve ready to be send surveys failed: " + e.getMessage(), e);
            arrayList = new ArrayList<>();
        } catch (Throwable throwable) {
            if (cursor != null) {
                cursor.close();
            }
            synchronized (iCacheManager) {
            }
            throw throwable;
        }
        // On the normal path and on the Exception path, the cursor is closed and then the database
        // is closed before the list is returned.
        if (cursor != null) {
            cursor.close();
        }
        iCacheManager.closeDatabase();
        return arrayList;
    }

    @Override
    public String toString() {
        String str;
        switch (this.type) {
            // Type 26 reports itself as EmptyConsumer; any other type uses Object's default text.
            case 26:
                str = "EmptyConsumer";
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }

    public MultiTaskHelper(int type) {
        this.type = type;
    }

    /**
     * Keeps types 10, 12, 16 through 25, 28 and 29 as given. Any other value becomes 5; for
     * example, 7 and 26 both end up as type 5.
     */
    public MultiTaskHelper(int type, int i) {
        this.type = type;
        switch (type) {
            case 10:
            case 12:
            case 28:
            case 29:
                return;
            case 16:
                this.type = 16;
                return;
            case 17:
                this.type = 17;
                return;
            case 18:
                this.type = 18;
                return;
            case 19:
                this.type = 19;
                return;
            case 20:
                this.type = 20;
                return;
            case 21:
                this.type = 21;
                return;
            case 22:
                this.type = 22;
                return;
            case 23:
                this.type = 23;
                return;
            case 24:
                this.type = 24;
                return;
            case 25:
                this.type = 25;
                return;
            default:
                this.type = 5;
        }
    }

    public MultiTaskHelper(int type, Object o) {
        this.type = type;
    }
}
