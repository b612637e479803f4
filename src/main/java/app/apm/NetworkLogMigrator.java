/*
 * Moves network logs from the dangling tables into the main APM tables. migrateLog inserts the log
 * row through insertNetworkLog, reads the log's saved attributes with getDanglingAttributes, and
 * writes each one against the new trace id by deleting, updating or inserting it. After a positive
 * row id it counts the log for its session and trims stored requests, first by a per-session limit
 * and then by an overall cache limit, both read from preferences. deleteDanglingLogs removes as
 * many dangling rows as the given list holds, picking them in the table's query order rather than
 * by id.
 */
package app.apm;

import android.content.SharedPreferences;

import android.content.ContentValues;
import android.database.Cursor;

import app.apm2.ApmNetworkLog;
import app.common.CoreServices;
import app.diagnostics4.MultiTaskHandler;
import logging.ErrorReporter;

import app.collection.AttributeMap;

import database.DatabaseManager;

import database.Config;

import diagnostics.DiagnosticsReporter;

import experiments.ExperimentsApi;

import java.util.ArrayList;
import java.util.Map;


import session.NetworkRequest;

import tasks.TaskRunner;

public final class NetworkLogMigrator {
    /**
     * Receives the session counters. When it is null, migrateLog does nothing at all.
     */
    public final TaskRunner cleaner;
    /**
     * Its target is the DatabaseManager that holds apm_network_log and
     * apm_network_traces_attributes. Its logger reports attribute read failures.
     */
    public final MultiTaskHandler cache;
    /**
     * Its payload is the DatabaseManager that holds the dangling tables. Its target is the
     * reporter that getDanglingAttributes logs errors to.
     */
    public final NetworkLogTask dbHolder;
    /**
     * Its preferences supply the request and cache limits. When they are null, the defaults of 200
     * and 1000 apply.
     */
    public final ExperimentsApi settings;
    public final DiagnosticsReporter logger = CoreServices.createEnvironmentInfo();

    /**
     * Parameter names differ from the fields they fill: attributesMigrator fills cache,
     * apmDbHelper fills dbHolder, networkManager fills settings and dropDatabaseReference fills
     * cleaner.
     */
    public NetworkLogMigrator(MultiTaskHandler attributesMigrator, NetworkLogTask apmDbHelper, ExperimentsApi networkManager, TaskRunner dropDatabaseReference) {
        this.cache = attributesMigrator;
        this.dbHolder = apmDbHelper;
        this.settings = networkManager;
        this.cleaner = dropDatabaseReference;
    }

    /**
     * Uses only the list's size, not its contents. For a list of 3, the subquery takes the first
     * three log_id values the table returns and deletes those rows.
     */
    public final void deleteDanglingLogs(ArrayList apmLogsList) {
        int listSize = apmLogsList.size();
        NetworkLogTask apmDbHelper = this.dbHolder;
        if (((DatabaseManager) apmDbHelper.payload) != null) {
            // The size goes into the statement as a number. An empty list gives "limit 0", which
            // deletes nothing.
            String deleteSql = "delete from dangling_apm_network_log where log_id in (select log_id from dangling_apm_network_log limit " + listSize + ")";
            Config database = ((DatabaseManager) apmDbHelper.payload).getDatabase();
            database.execSql(deleteSql);
            // takes and releases the database lock
            synchronized (database) {
            }
        }
    }

    /**
     * Attributes are copied only when the insert returns a row id other than -1. Counting and
     * trimming run only when that id is positive. The url is logged in either case.
     */
    public final void migrateLog(ApmNetworkLog networkLog, NetworkRequest networkAPMCacheModel) {
        boolean isMigrationSuccess;
        if (this.cleaner != null) {
            MultiTaskHandler attributesMigrator = this.cache;
            String danglingLogSessionId = networkAPMCacheModel.getId();

            // Returns -1 when the main database is null. The session id from networkAPMCacheModel
            // is stored with the row.
            long traceId = NetworkLogMigrator.insertNetworkLog(networkLog, attributesMigrator, danglingLogSessionId);
            isMigrationSuccess = traceId != -1;
            if (isMigrationSuccess) {
                // Names the trace in the limit warning. For example, method GET and url /users
                // give "[GET] /users".
                String logString = "[" + networkLog.method + "] " + networkLog.url;
                MultiTaskHandler attributesMigrator2 = this.cache;
                // Attributes are looked up by the dangling log's own id, but they are written
                // under the new traceId.
                AttributeMap danglingLogAttributes = NetworkLogMigrator.getDanglingAttributes(this.dbHolder, networkLog.id);
                attributesMigrator2.getClass();
                // The map is null when the dangling database is missing. It is empty when the log
                // has no attribute rows, so nothing is copied.
                if (danglingLogAttributes != null) {
                    for (Object attributesEntry : danglingLogAttributes.entrySet()) {
                        Map.Entry attributesSet = (Map.Entry) attributesEntry;
                        String key = (String) attributesSet.getKey();
                        String value = (String) attributesSet.getValue();
                        // A null value removes that key from the trace. The key's single quotes
                        // are doubled so it stays inside the quoted SQL literal; for example, o'k
                        // becomes 'o''k'.
                        if (value == null) {
                            if (((DatabaseManager) attributesMigrator2.target) != null) {
                                String deleteSql = "delete from apm_network_traces_attributes where trace_id = " + traceId + " and attribute_key = '" + String.valueOf(key).replace("'", "''") + "'";
                                ((DatabaseManager) attributesMigrator2.target).getDatabase().execSql(deleteSql);
                            }
                        } else {
                            boolean d;
                            DatabaseManager dbManager = (DatabaseManager) attributesMigrator2.target;
                            // Holds the trace's current attributes. They are re-read for each
                            // entry, so attributes inserted earlier in this loop count toward the
                            // limit.
                            java.util.Map mTraceAttributes = new AttributeMap();
                            if (dbManager != null) {
                                String[] traceArgs = new String[]{"" + traceId};
                                Config traceDb = ((DatabaseManager) attributesMigrator2.target).getDatabase();
                                Cursor traceCursor = null;
                                try {
                                    traceCursor = traceDb.query("apm_network_traces_attributes", null, "trace_id = ?", traceArgs);
                                    if (traceCursor != null) {
                                        while (traceCursor.moveToNext()) {
                                            String traceKey = traceCursor.getString(traceCursor.getColumnIndex("attribute_key"));
                                            String traceValue = traceCursor.getString(traceCursor.getColumnIndex("attribute_value"));
                                            mTraceAttributes.put(traceKey, traceValue);
                                        }
                                        traceCursor.close();
                                    }
                                } catch (RuntimeException e) {
                                    ((DiagnosticsReporter) attributesMigrator2.logger).logError("Failed to get attributes", e);
                                    // On a query failure the error is logged and reported, and the
                                    // map keeps only the rows read before the failure. A key that
                                    // was not reached counts as absent and goes to the insert
                                    // branch.
                                    ErrorReporter.report(0, "DB execution a sql failed: " + e.getMessage(), e);
                                } finally {
                                    if (traceCursor != null) {
                                        traceCursor.close();
                                    }
                                }
                            }
                            // A key that exists with a non-null value is updated in place. Any
                            // other key is inserted, subject to the limit.
                            if (mTraceAttributes.getOrDefault(key, null) != null) {
                                d = true;
                            } else {
                                d = false;
                            }
                            if (d) {
                                DatabaseManager db = (DatabaseManager) attributesMigrator2.target;
                                if (db != null) {
                                    Config c = ((DatabaseManager) attributesMigrator2.target).getDatabase();
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("attribute_value", value);
                                    String[] args = new String[]{traceId+"", key};
                                    c.update("apm_network_traces_attributes", contentValues, "trace_id = ? AND attribute_key= ?", args);
                                }
                            } else {
                                // The per-trace attribute limit comes from preferences. It
                                // defaults to 5 when the preferences or the key are missing.
                                SharedPreferences limitPreferences = CoreServices.getSettings().preferences;
                                int allowedTraceAttributesLimit = 5;
                                if (limitPreferences != null) {
                                    allowedTraceAttributesLimit = limitPreferences.getInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5);
                                }
                                // With the default limit of 5, a trace that already holds 5
                                // attributes gets a warning instead of a sixth insert.
                                if (mTraceAttributes.size() == allowedTraceAttributesLimit) {
                                    String msg = "Trace attribute \"$s1\" wasn't added to \"$s2\". Max allowed trace attributes reached. Please note that you can add up to \"$s3\" attributes to the same trace.";
                                    // Fills the placeholders. For example, key "user", logString
                                    // "[GET] /a" and limit 5 give: Trace attribute "user" wasn't
                                    // added to "[GET] /a" … up to "5" attributes.
                                    String newMsg = msg.replace("$s1", key).replace("$s2", logString).replace("$s3", allowedTraceAttributesLimit + "");
                                    ((DiagnosticsReporter) attributesMigrator2.logger).logWarning(newMsg);
                                    DiagnosticsReporter.logToConsole(newMsg);
                                } else {
                                    if (((DatabaseManager) attributesMigrator2.target) != null) {
                                        ContentValues contentValues2 = new ContentValues();
                                        contentValues2.put("trace_id", traceId);
                                        contentValues2.put("attribute_key", key);
                                        contentValues2.put("attribute_value", value);
                                        ((DatabaseManager) attributesMigrator2.target).getDatabase().insert("apm_network_traces_attributes", contentValues2);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String url = networkLog.url;
            logger.log("Migrated network request: " + url);

            // Counting and trimming need a positive row id. The -1 from a missing database is
            // excluded here as well.
            isMigrationSuccess = traceId > 0;
            if (isMigrationSuccess) {
                TaskRunner migrationRepository2 = this.cleaner;
                String id = networkAPMCacheModel.getId();
                // Counts the migrated log against the session identified by networkAPMCacheModel.
                migrationRepository2.incrementNetworkLogsCount(id);
                MultiTaskHandler attributesMigrator3 = this.cache;
                // Despite its name, this value is the same session id, and deleteRequestsOverLimit
                // receives it.
                String createdAt = networkAPMCacheModel.getId();
                ExperimentsApi networkManager2 = (ExperimentsApi) this.settings;
                SharedPreferences sharedPreferenceObject = networkManager2.preferences;
                // The per-session request limit defaults to 200 when the preferences are missing
                // or the key is absent.
                long sessionsLimit = sharedPreferenceObject != null ? sharedPreferenceObject.getLong("NETWORK_LOGS_REQUEST_LIMIT", 200) : 200;
                // The returned number of removed requests is recorded as dropped for the session,
                // but only when it is above zero.
                int deletedRequestsCount = attributesMigrator3.deleteRequestsOverLimit(sessionsLimit, createdAt);
                if (deletedRequestsCount > 0) {
                    this.cleaner.addDroppedNetworkLogs(deletedRequestsCount, networkAPMCacheModel.getId());
                }
                MultiTaskHandler attributesMigrator4 = this.cache;
                ExperimentsApi networkManager3 = (ExperimentsApi) this.settings;
                SharedPreferences sharedPreferenceObject2 = networkManager3.preferences;
                // The overall cache limit defaults to 1000. It is applied after the per-session
                // trim.
                long sessionsLimit2 = sharedPreferenceObject2 != null ? sharedPreferenceObject2.getLong("NETWORK_LOGS_CACHE_LIMIT", 1000) : 1000;
                attributesMigrator4.deleteOverCacheLimit(sessionsLimit2);
            }
        }
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // Reads the attributes stored for a dangling network log
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private static AttributeMap getDanglingAttributes(NetworkLogTask apmDbHelper, long networkLogId) {
        // Returns null only when the dangling database is missing. A null attribute_value becomes
        // a null map value, which migrateLog treats as a delete.
        AttributeMap mTraceAttributes = null;
        DatabaseManager target = (DatabaseManager) apmDbHelper.payload;
        if (target != null) {
            mTraceAttributes = new AttributeMap();
            String maxCount = "" + networkLogId;
            String[] args = new String[]{maxCount};
            Config c = target.getDatabase();
            Cursor cursor = null;
            try {
                // Attribute rows are matched by trace_id equal to the dangling log's id, passed as
                // a bound string argument.
                cursor = c.query("dangling_apm_network_traces_attributes", null, "trace_id = ?", args);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(cursor.getColumnIndex("attribute_key"));
                        String value = cursor.getString(cursor.getColumnIndex("attribute_value"));
                        mTraceAttributes.put(key, value);
                    }
                    cursor.close();
                }
            } catch (RuntimeException e) {
                ((DiagnosticsReporter) apmDbHelper.target).logError("Failed to get attributes: " + e.getMessage(), e);
                // After the error is logged and reported, the method still returns the map,
                // holding whatever rows were read before the failure.
                ErrorReporter.report(0, "Failed to get attributes due to: " + e.getMessage(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return mTraceAttributes;
    }

    /**
     * Builds one apm_network_log row and returns the row id from Config.insert, or -1 when the
     * main database is null. Text fields are written only when non-null, while the numeric fields
     * are always written.
     */
    private static long insertNetworkLog(ApmNetworkLog networkLog, MultiTaskHandler attributesMigrator, String sessionId) {
        long rowID = -1;
        String method = networkLog.method;
        String statusText = networkLog.networkType;
        String url = networkLog.url;
        String graphQlQueryName = networkLog.queryName;
        String grpcServiceAndMethod = networkLog.rpcMethodName;
        Long startTime = networkLog.startTime;
        long totalDuration = networkLog.totalDuration;
        String serverSideErrorMessage = networkLog.serverErrorMessage;
        long requestBodySize = networkLog.requestBodySize;
        int responseCode = networkLog.responseCode;
        long responseBodySize = networkLog.responseBodySize;
        String errorMessage = networkLog.errorMessage;
        int clientSideErrorCode = networkLog.errorCode; //clientSideErrorCode
        DatabaseManager target = (DatabaseManager) attributesMigrator.target;
        if (target != null) {
            Config c = ((DatabaseManager) attributesMigrator.target).getDatabase();
            ContentValues contentValues = new ContentValues();

            // A null start time is left out of the row rather than stored.
            if (startTime != null) {
                contentValues.put("start_time", startTime);
            }
            if (url != null) {
                contentValues.put("url", url);
            }
            if (method != null) {
                contentValues.put("method", method);
            }
            if (networkLog.requestContentType != null) {
                contentValues.put("request_content_type", networkLog.requestContentType);
            }
            if (networkLog.responseContentType != null) {
                contentValues.put("response_content_type", networkLog.responseContentType);
            }
            if(errorMessage != null){
                contentValues.put("error_message", errorMessage);
            }
            if(statusText != null){
                contentValues.put("radio", statusText);
            }
            if(networkLog.carrierName != null){
                contentValues.put("carrier", networkLog.carrierName);
            }
            if (graphQlQueryName != null) {
                contentValues.put("graph_ql_query_name", graphQlQueryName);
            }
            if (grpcServiceAndMethod != null) {
                contentValues.put("grpc_method_name", grpcServiceAndMethod);
            }
            if (serverSideErrorMessage != null) {
                contentValues.put("server_side_error_message", serverSideErrorMessage);
            }

            contentValues.put("duration", totalDuration);
            contentValues.put("response_code", responseCode);
            contentValues.put("client_side_error_code", clientSideErrorCode);
            contentValues.put("request_body_size", requestBodySize);
            contentValues.put("response_body_size", responseBodySize);
            if (errorMessage != null) {
                contentValues.put("error_message", errorMessage);
            }
            if (statusText != null) {
                contentValues.put("radio", statusText);
            }
            if (networkLog.carrierName != null) {
                contentValues.put("carrier", networkLog.carrierName);
            }
            // The boolean is stored as 1 or 0. fromCursor reads it back by comparing with 1.
            contentValues.put("executed_on_background", networkLog.inBackground ? 1 : 0);

            // Links the row to its session. The per-session count and trimming in migrateLog use
            // this same id.
            contentValues.put("session_id", sessionId);
            rowID = c.insert("apm_network_log", contentValues);
            // takes and releases the database lock
            synchronized(c) {
            }
        }

        return rowID;
    }
}
