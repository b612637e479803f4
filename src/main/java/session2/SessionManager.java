/*
 * Keeps the state of app sessions. execute() wraps incoming events in a DispatchTask and runs it
 * either inline or on the session executor, and onEvent routes start, disable and end events to
 * startSession or endSession. The running session is held in the static currentSession field, and
 * saved sessions go through SessionDao. Experiments are saved by SessionExperimentsSaveTask on
 * their own executor, and SessionEventDispatcher hears of each start and stop. Every dependency is
 * read with getValue() from a holder built from a provider singleton.
 */
package session2;

import app.adapters.CommonAdapters;
import app.dispatch.ActionDispatcher;
import app.session.CoreHelper;
import app.session4.AppForegroundChecker;
import app.session4.AppStateProvider;
import app.ui3.DispatchTask;
import app.core.AppUtils;
import config.FeatureFlags;
import factories.ServiceFactory;
import app.bugreport.steps.MultiTaskHelper;
import model.CurrentSession;
import model.Session;
import model.SessionDevice;
import model.SessionDisableEvent;
import model.SessionEndEvent;
import model.SessionEvent;
import model.SessionEventWrapper;
import model.SessionLocation;
import model.SessionMetadata;
import model.SessionNetwork;
import model.SessionStartEvent;
import model.SessionStatus;
import model.SessionStopped;
import model.SessionTimes;
import org.json.JSONException;
import prefs.KeyValueStore;
import storage.SessionDao;
import storage.SessionDatabase;
import store.KeyedValues;

import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final
class SessionManager {

    public static final SessionManager INSTANCE = new SessionManager();

    // region dependencies

    public static volatile CurrentSession currentSession = null;
    /**
     * Id of the last session that startSession created. endSession clears currentSession but
     * leaves this value as it is.
     */
    public static volatile String currentSessionId = null;
    /**
     * Each holder is built from one provider singleton and read with getValue(); callers cast the
     * value, for example to SessionDatabase in getDatabase().
     */
    public static final tq.l_2 sessionDatabaseLazy = new tq.l_2(SessionDatabaseProvider.INSTANCE);
    public static final tq.l_2 experimentsDatabaseLazy = new tq.l_2(ExperimentsDatabaseProvider.INSTANCE);
    public static final tq.l_2 sessionStateLazy = new tq.l_2(SessionStateProviderDefault.INSTANCE);
    public static final tq.l_2 sessionExecutorLazy = new tq.l_2(SessionExecutorProvider.INSTANCE);
    public static final tq.l_2 experimentsExecutorLazy = new tq.l_2(ExperimentsExecutorProvider.INSTANCE);
    public static final tq.l_2 timeTrackerLazy = new tq.l_2(SessionTrackerProvider.INSTANCE);
    public static final tq.l_2 featureFlagsLazy = new tq.l_2(ConfigurationsProvider.INSTANCE);
    public static final tq.l_2 eventDispatcherLazy = new tq.l_2(SessionEventsProvider.INSTANCE);

    // endregion


    public SessionManager() {
    }


    /**
     * With sync true the DispatchTask runs on the calling thread. With false it is posted to the
     * "v3-session" executor, which is the path the lifecycle callbacks use.
     */
    public static void execute(final SessionEvent sessionEvent, boolean sync) {
        DispatchTask task = new DispatchTask(sessionEvent, 27);
        if (sync) {
            task.run();
        } else {
            ((Executor) sessionExecutorLazy.getValue())
                    .execute(task);
        }
    }

    /**
     * Does nothing when the feature flags disable sessions. If a session is already current, the
     * only change possible is to record a background time for it. A new session is created only
     * when currentSession was null.
     */
    public static void startSession(final SessionStartEvent startEvent) throws JSONException {
        if (((FeatureFlags) featureFlagsLazy.getValue()).isSessionsEnabled()) {
            CurrentSession current = currentSession;
            CommonAdapters adapters = CommonAdapters.DEFAULT;
            Session useSession = null;
            Object indicator = null;
            if (current != null) {
                long eventTime = startEvent.time;
                boolean inForeground = ((AppForegroundChecker) (AppStateProvider) sessionStateLazy.getValue())
                        .isAppInForeground();
                boolean inBackground = !inForeground;
                CurrentSession sessionToUpdate = currentSession;
                if (sessionToUpdate != null) {
                    // only a session without a background time gets one
                    if (!(sessionToUpdate.times.backgroundTime == -1L && inBackground)) {
                        sessionToUpdate = null;
                    }
                    if (sessionToUpdate != null) {
                        SessionTimes times = sessionToUpdate.times;
                        // Keeps the start and foreground times and sets the event time as the
                        // background time. For example, times (1000, 1200, -1) with event time
                        // 5000 become (1000, 1200, 5000).
                        SessionTimes updatedTimes = new SessionTimes(times.startTimestamp, times.foregroundTime, eventTime);
                        String id = sessionToUpdate.id;
                        AppUtils.requireNonNullParameter(id, "id");
                        currentSession = new CurrentSession(updatedTimes, id);
                        // The last stored session is also updated: it gets fresh metadata and the
                        // new times and is saved back. If no session is stored, only the in-memory
                        // session changes.
                        Session cachedSession = ((SessionDao) getDatabase()).getLastSession();
                        if (cachedSession != null) {
                            tq.l_2 lazy = KeyedValues.store;
                            useSession = Session.copy(
                                    cachedSession,
                                    null,
                                    null,
                                    adapters.createMetadata(updatedTimes),
                                    updatedTimes,
                                    null,
                                    0L,
                                    null,
                                    943
                            );
                            indicator = useSession;
                        }
                        if (indicator != null) {
                            ((SessionDao) getDatabase()).saveSession(useSession);
                        }
                    }
                }
                // Marking the branch as handled here keeps an existing session from ever falling
                // through to creation, whether or not it was updated.
                indicator = Unit.INSTANCE;
            }
            if (indicator == null) {
                tq.l_2 lazy = KeyedValues.store;
                AppForegroundChecker foregroundChecker = AppForegroundChecker.INSTANCE;
                long eventTime = startEvent.time;
                long startTimestamp = startEvent.timestamp;
                SessionTimes freshTimes;
                // -1 marks the time that hasn't happened yet. A foreground start sets
                // foregroundTime to the event time, and a background start sets backgroundTime
                // instead.
                if (foregroundChecker.isAppInForeground()) {
                    freshTimes = new SessionTimes(startTimestamp, eventTime, -1L);
                } else {
                    freshTimes = new SessionTimes(startTimestamp, -1L, eventTime);
                }

                String sessionId = UUID.randomUUID().toString();
                AppUtils.requireNonNullNamed(sessionId, "randomUUID().toString()");
                currentSession = new CurrentSession(freshTimes, sessionId);
                currentSessionId = sessionId;

                SessionNetwork networkInfo = ServiceFactory.getNetwork(adapters);
                SessionLocation locationInfo = MultiTaskHelper.getLocation(adapters);
                SessionMetadata metadata = adapters.createMetadata(freshTimes);
                SessionDevice deviceInfo = CoreHelper.getDevice(adapters);

                // The start is dispatched before the session is saved, so SessionEventDispatcher
                // registers v3_started and records the event even if saving then fails.
                Session session = new Session(-1L, sessionId, networkInfo, locationInfo, metadata, true, freshTimes, deviceInfo, 0L, SessionStatus.RUNNING);
                ((SessionEventDispatcher) ((SessionEventHandler) eventDispatcherLazy.getValue()))
                        .dispatch(
                                new SessionEventWrapper(
                                        new ActionDispatcher(session, 25)
                                )
                        );
                // saveSession returns the row id that the experiments task stores as its session
                // id. Posting the task to the experiments executor means this thread doesn't wait
                // for the insert.
                long idToInsert = ((SessionDao) getDatabase()).saveSession(session);
                ((Executor) experimentsExecutorLazy.getValue())
                        .execute(new SessionExperimentsSaveTask(idToInsert));
            }

        }

    }

    public static SessionDatabase getDatabase() {
        return (SessionDatabase) sessionDatabaseLazy.getValue();
    }


    /**
     * Returns at once when no session is current, so repeated end or disable events are ignored.
     * Otherwise it clears currentSession, announces SessionStopped and records the end time. It
     * then rewrites the last stored session as OFFLINE with its duration.
     */
    public static void endSession(final SessionEvent sessionEvent) throws JSONException {
        if (currentSession == null) {
            return;
        }

        Unit indicator = null;
        currentSession = null;
        ((SessionEventDispatcher) ((SessionEventHandler) eventDispatcherLazy.getValue()))
                .dispatch(
                        SessionStopped.INSTANCE
                );

        timeTrackerLazy.getValue();
        // stores the time at which the session ended
        KeyValueStore endTimeStore = SessionCounter.endTimeStore;
        KProperty[] properties = SessionCounter.delegatedProperties;
        endTimeStore.setValue(properties[1], sessionEvent.time);

        Session session = ((SessionDao) getDatabase()).getLastSession();
        if (session != null) {
            tq.l_2 lazy = KeyedValues.store;
            CommonAdapters adapters = CommonAdapters.DEFAULT;

            SessionTimes times = session.times;
            long backgroundTime = times.backgroundTime;
            // Duration runs from the background time if one is set, or else from the foreground
            // time. For example, foregroundTime 1200, backgroundTime -1 and end time 9200 give
            // 8000.
            long sessionTimeStamp = backgroundTime == -1L ? times.foregroundTime : backgroundTime;
            long duration = sessionEvent.time - sessionTimeStamp;

            // The ended copy takes freshly collected network, location and device data, the
            // computed duration and OFFLINE status.
            Session endedSession = Session.copy(
                    session,
                    ServiceFactory.getNetwork(adapters),
                    MultiTaskHelper.getLocation(adapters),
                    null,
                    null,
                    CoreHelper.getDevice(adapters),
                    duration,
                    SessionStatus.OFFLINE,
                    115
            );
            // Experiments are saved again at session end, under the row id this save returns.
            long sessionId = ((SessionDao) getDatabase()).saveSession(endedSession);
            ((Executor) experimentsExecutorLazy.getValue())
                    .execute(new SessionExperimentsSaveTask(sessionId));
            indicator = Unit.INSTANCE;
        }

        // Reached only when nothing is stored. currentSession is already cleared, so the session
        // counts as ended anyway.
        if (indicator == null) {
            com.bumptech.glide.f_2.k("IBG-Core", "trying to end session while last session is null");
        }
    }


    /**
     * Synchronized on the instance, so events handled through INSTANCE don't interleave. Event
     * types other than these three are ignored.
     */
    public final synchronized void onEvent(SessionEvent event) throws JSONException {
        if (event instanceof SessionStartEvent) {
            startSession((SessionStartEvent) event);
        } else if (event instanceof SessionDisableEvent) {
            SessionDisableEvent disableEvent = (SessionDisableEvent) event;
            com.bumptech.glide.f_2.k("IBG-Core", "Instabug is disabled during app session, ending current session");
            endSession(disableEvent);
        } else if (event instanceof SessionEndEvent) {
            endSession(event);
        }
    }

}
