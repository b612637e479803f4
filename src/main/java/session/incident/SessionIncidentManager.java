/*
 * Maintains the session_incident table. It links an incident to the current session, trims links
 * of some types to a configured per-session limit, marks links as validated when a termination
 * report arrives, and deletes links that are still unvalidated. Every database call is wrapped in
 * try/catch. The exception is turned into a Kotlin Result failure and handed, with the Unit
 * success value and a message, to SessionStorage.reportFailure, so a database error is not thrown
 * to the caller. Rows are written with validation_status as given by the caller; validation sets
 * it to 1, and cleansing removes rows still at 0.
 */
package session.incident;

import app.collections.CollectionUtils;

import app.core.AppUtils;

import app.database.ContentValuesBuilder;
import app.database.DatabaseHelper;
import app.database.EncryptedValue;

import app.eventconstants.SessionEvents;

import app.subtitle.EventType;

import kotlin.Lazy;
import kotlin.Unit;

import app.logging.BuildersKt;

import kotlin.ResultKt;

import eventlog.EventLogger;

import crash.config.Configurations;
import crash.config.FeatureFlags;

import crash.di.Dependencies;

import incident.model.Incident;
import incident.model.IncidentType;

import session2.SessionManager;

import sessions.di.SessionServiceLocator;

import app.termination.TerminationReport;

public final class SessionIncidentManager implements SessionIncidentGateway {

    /**
     * Forces the lazily created cache manager. Each operation below calls this before using the
     * static SessionStorage.getDatabase(), so the Lazy is initialised first.
     */
    public static SessionStorageImpl getCacheManager() {
        return (SessionStorageImpl) Dependencies.cacheManager.getValue();
    }

    @Override
    public final void cleanseByIncidentType(IncidentType incidentType) {
        AppUtils.requireNonNullParameter(incidentType, "incidentType");
        getCacheManager();
        Unit unit = Unit.INSTANCE;
        Object result;
        try {
            // Only rows of this type that still have validation_status "0" are removed. Links that
            // validateLinkedIncident has set to 1 are kept.
            SessionStorage.getDatabase().delete("session_incident", "incident_type = ? AND validation_status = ?",
                    CollectionUtils.listOf(new EncryptedValue[]{new EncryptedValue(incidentType.name(), true), new EncryptedValue("0", true)}));
            result = unit;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        SessionStorage.reportFailure(result, unit, AppUtils.concatString(incidentType, "Failed to cleanse Session-Incident links by type: "));
    }

    @Override
    public final void linkIncidentToSession(Incident incident, int validationStatus) {
        String incidentUuid = incident.getMetadata().uuid;
        String errorMessage;
        if (incidentUuid == null) {
            errorMessage = "Session-Incident linking failed, incident doesn't have uuid";
        } else {
            SessionManager sessionManager = SessionManager.INSTANCE;
            String sessionId;
            // With no current session and the flag off, the session id is null. Otherwise
            // currentSessionId is read, and it may itself be null; either way a null leads to the
            // "v3 session is not available" log.
            if (SessionManager.currentSession == null && !((FeatureFlags) SessionManager.featureFlagsLazy.getValue()).isEnabled()) {
                sessionId = null;
            } else {
                sessionId = SessionManager.currentSessionId;
            }
            if (sessionId != null) {
                IncidentType incidentType = incident.getType();
                // The insert time in milliseconds becomes the row id. The trim below orders by id
                // DESC, so larger ids count as newer.
                long currentTimeMillis = System.currentTimeMillis();
                AppUtils.requireNonNullParameter(incidentType, "incidentType");
                getCacheManager();
                Unit unit = Unit.INSTANCE;
                Object result;
                try {
                    DatabaseHelper database = SessionStorage.getDatabase();
                    ContentValuesBuilder values = new ContentValuesBuilder();
                    values.putLong("id", currentTimeMillis, true);
                    values.putString("session_id", sessionId, true);
                    values.putString("incident_id", incidentUuid, true);
                    values.putString("incident_type", incidentType.name(), true);
                    values.putInteger("validation_status", validationStatus, true);
                    database.insert("session_incident", values);
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A failed insert is only reported, and the trim for the type still runs
                // afterwards.
                SessionStorage.reportFailure(result, unit, "Failed to store session incident");
                SessionStorageImpl storage;
                Number limitValue;
                // Only NonFatalCrash, ANR and FatalHang have a per-session limit. Every other type
                // returns right after the insert, so its links are never trimmed here.
                switch (incidentType) {
                    case NonFatalCrash: {
                        storage = getCacheManager();
                        Lazy crashesComponent = Dependencies.crashesComponent;
                        Lazy sessionsLazy = SessionServiceLocator.sessionsLazy;
                        Configurations configurations = Configurations.INSTANCE;
                        AppUtils.requireNonNullConcat(configurations, "getV3SessionCrashesConfigurations()");
                        // The configured limit arrives as a Number and is converted with
                        // intValue() when it is bound into the trim query.
                        limitValue = (Number) Configurations.sessionCrashesLimit.getValue(configurations, Configurations.propertyMetadata[8]);
                        break;
                    }
                    case ANR: {
                        storage = getCacheManager();
                        Lazy crashesComponent = Dependencies.crashesComponent;
                        Lazy sessionsLazy = SessionServiceLocator.sessionsLazy;
                        Configurations anrConfigurations = Configurations.INSTANCE;
                        AppUtils.requireNonNullConcat(anrConfigurations, "getV3SessionCrashesConfigurations()");
                        limitValue = (Number) Configurations.sessionAnrLimit.getValue(anrConfigurations, Configurations.propertyMetadata[9]);
                        break;
                    }
                    case FatalHang: {
                        storage = getCacheManager();
                        Lazy crashesComponent = Dependencies.crashesComponent;
                        Lazy sessionsLazy = SessionServiceLocator.sessionsLazy;
                        Configurations hangConfigurations = Configurations.INSTANCE;
                        AppUtils.requireNonNullConcat(hangConfigurations, "getV3SessionCrashesConfigurations()");
                        limitValue = (Number) Configurations.sessionHangLimit.getValue(hangConfigurations, Configurations.propertyMetadata[10]);
                        break;
                    }
                    default:
                        return;
                }
                // Keeps only the newest links of this type for the session, dropping the rest
                Object trimResult;
                try {
                    // LIMIT -1 means no upper bound in SQLite, so the subquery selects every row
                    // after the first limit rows, newest first. For example, with a limit of 3 and
                    // ids 10, 20, 30, 40, 50, the order is 50, 40, 30, 20, 10, and OFFSET 3
                    // selects 20 and 10 for deletion.
                    SessionStorage.getDatabase().delete("session_incident",
                            "id IN ( SELECT id FROM session_incident WHERE session_id = ? AND incident_type = ? ORDER BY id DESC limit ? OFFSET ? )",
                            CollectionUtils.listOf(new EncryptedValue[]{new EncryptedValue(sessionId, true), new EncryptedValue(incidentType.name(), true),
                            new EncryptedValue("-1", true), new EncryptedValue(String.valueOf(limitValue.intValue()), true)}));
                    trimResult = unit;
                } catch (Throwable e) {
                    trimResult = ResultKt.createFailure(e);
                }
                SessionStorage.reportFailure(trimResult, unit, "Failed to trim session incidents");
                return;
            }
            // Reached only when no session id could be found. Nothing is written in that case.
            errorMessage = "Session-Incident linking failed, v3 session is not available";
        }
        BuildersKt.logMessage(errorMessage);
    }

    @Override
    public final void validateLinkedIncident(TerminationReport report) {
        // Without a uuid there is no incident_id to match, so validation is skipped and only a log
        // line is written.
        String incidentUuid = report.metadata.uuid;
        if (incidentUuid == null) {
            BuildersKt.logMessage("Session-Incident validation failed, incident doesn't have uuid");
        } else {
            getCacheManager();
            Unit unit = Unit.INSTANCE;
            Object result;
            try {
                DatabaseHelper database = SessionStorage.getDatabase();
                ContentValuesBuilder values = new ContentValuesBuilder();
                values.putInteger("validation_status", 1, true);
                // Sets status 1 on every row with this incident_id, whichever session it belongs
                // to. If no row matches, nothing changes.
                database.update("session_incident", values, "incident_id = ?", CollectionUtils.singletonList(new EncryptedValue(incidentUuid, true)));
                result = unit;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            SessionStorage.reportFailure(result, unit, AppUtils.concatString(incidentUuid, "Failed to validate Session-Incident link by incident Id: "));
            EventType eventType = SessionEvents.incidentValidated;
            Lazy sessionsLazy = SessionServiceLocator.sessionsLazy;
            // The validated event is logged after the update attempt. The catch above means a
            // database exception on its own does not skip it.
            EventLogger.instance.log(eventType);
        }
    }

    /** An incident happened in the current session: it is linked to it (see linkIncidentToSession). */
    public final void onIncident(Incident incident, int validationStatus) {
        linkIncidentToSession(incident, validationStatus);
    }
}
