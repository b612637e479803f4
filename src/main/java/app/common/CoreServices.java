/*
 * Acts as a static service locator that builds shared components on first use and caches them.
 * Most are kept in static fields under the class lock, while a few are held by weak references and
 * rebuilt once collected. Getters often pull in each other: getEventHandler, for example, needs
 * the database manager, the task runner and the settings. Each call to createEnvironmentInfo makes
 * a new reporter around the one shared settings instance. The class also holds stand-alone helpers
 * for trimming and truncating strings, checking index ranges, comparing versions, enabling
 * components and detecting tracing, plus user-event table operations that open, use and close the
 * database within each call.
 */
package app.common;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.widget.v_2;
import androidx.fragment.app.h_2;

import app.core.AppUtils;

import kotlinx.coroutines.internal.UndeliveredElementException;

import app.callbacks.Transformer;

import app.dispatch.DelegatingCallback;
import app.dispatch.ErrorLogger;
import app.dispatch.MultiTypeHolder;

import experiments.ExperimentsApi;

import presentation.Presenter;

import session.SessionStoreImpl;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import common.DeviceInfo;

import app.dispatch4.ApiStore;

import collections.CollectionsKt;

import v4.GoogleMapWrapper;

import app.state3.ObjectHolder;


public abstract class CoreServices {
    /**
     * Tag value read by reflection in isTraceEnabled and cached here, together with
     * isTagEnabledMethod.
     */
    public static long traceTag;

    /**
     * Null until isTraceEnabled has to fall back to reflection; once set, every later call takes
     * the reflective path.
     */
    public static Method isTagEnabledMethod;

    /**
     * Read by getContext under the class lock; while it is null, getContext falls back to the core
     * entry class.
     */
    public static Context appContext;
    public static ExperimentsApi connectionHolder;
    public static experiments.ExperimentsCache memberRegistry;
    public static timing.Timer textCache;
    /**
     * Lazily created in getExecutor; maps an executor type name to its single-thread pool.
     */
    public static Map executorCache;
    public static v_2 prefsHelper;
    public static app.core4.TaggedHandler sessionProvider;
    public static ApiStore requestQueue;
    public static storage.Config eventDatabase;
    public static GoogleMapWrapper counterRegistry;
    public static SessionStoreImpl syncService;

    /**
     * These weak references let their targets be garbage-collected, so each getter checks both the
     * reference and get() and rebuilds the object when either is null.
     */
    public static WeakReference settingsRef;
    public static WeakReference storeRef;
    public static WeakReference nameRef;
    public static WeakReference sessionStorageRef;

    public static app.session.ApmTraceSession localeHelper;
    public static ObjectHolder dispatchHelper;
    public static app.tracing.ActivityTraceCallbacks authManager;
    /**
     * Weak cache for the database manager; a collected manager is fetched again from
     * DatabaseManager.getInstance.
     */
    public static WeakReference cacheRef;
    public static app.core.dispatch.ActionDispatcher counterHolder;
    public static trace.UiTraceHandler cacheManager;
    public static app.tracing.StatusListener reporter;
    public static app.launch.LaunchEnvironment environmentHelper;
    public static app.launch.AppLaunchData fileHelper;
    public static apm.ExperimentsSource eventHandler;
    public static messaging.TrackingHelper trackingHelper;
    public static json.SessionJsonMapper sessionMapper;


    /**
     * Created on first call and then kept for the process, like the other synchronized lazy
     * getters, unless the public field is reassigned.
     */
    public static synchronized storage.Config getEventDatabase() {
        if (eventDatabase == null)
            eventDatabase = new storage.Config(1);

        return eventDatabase;
    }

    /**
     * Creates the StateHolder singleton under a lock on StateHolder.class, then calls register
     * outside that lock, so concurrent registrations do not serialize on the singleton check.
     */
    public static void registerPlugin(app.security.TypeValuePair pair) {
        Presenter presenter;
        synchronized (app.security.StateHolder.class) {
            if (app.security.StateHolder.instance == null) {
                app.security.StateHolder.instance = new app.security.StateHolder();
            }
            presenter = app.security.StateHolder.instance;
        }

        presenter.register(pair);
    }

    /**
     * Holds the CoreServices class lock, like the synchronized getters. When appContext is unset,
     * the result is the core entry class's context, or null if that class reports it has not been
     * built.
     */
    public static Context getContext() {
        Context context;
        synchronized (CoreServices.class) {
            context = appContext;
            if (context == null) {

                if (!core.Instabug.isBuilt()) {
                    return null;
                }
                return core.Instabug.getContext();
            }
        }
        return context;
    }

    /**
     * Calls getSettings and createEnvironmentInfo while holding the class lock; both are reentrant
     * or lock-free, so this cannot deadlock on itself.
     */
    public static synchronized trace.UiTraceHandler getCacheManager() {
        if (cacheManager == null) {
            cacheManager = new trace.UiTraceHandler(new app.session.CoreHelper(28), getSettings(), createEnvironmentInfo());
        }
        return cacheManager;
    }

    /**
     * Needs getDatabaseManager, which may return null when no context is available; that null is
     * passed into ApiStore as is.
     */
    public static synchronized ApiStore getRequestQueue() {
        if (requestQueue == null)
            requestQueue = new ApiStore(getDatabaseManager(), createEnvironmentInfo(), 15);

        return requestQueue;
    }

    /**
     * Removes the smallest common leading whitespace from the non-blank lines, drops the first and
     * last lines when they are blank, passes each kept line through StackFrameMatcher.LINE_MAPPER,
     * and joins the results with CollectionsKt.joinTo. Example: lines "", "    a", "      b", ""
     * give indents 4 and 6, so the minimum is 4; the result lines are "a" and "  b" before
     * mapping.
     */
    public static final String trimIndent(String source) {
        AppUtils.requireNonNullParameter(source, "<this>");
        List lines = StringsKt.lines(source);
        Iterable lineIterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        // Only non-blank lines count toward the minimum indent, so an empty middle line does not
        // force it to zero.
        for (Object line : lineIterable) {
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator lineIterator = nonBlankLines.iterator();
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            int length = line.length();

            // index of the first non-whitespace character, or -1 if there is none
            int firstNonWhitespace = 0;
            while (true) {
                if (firstNonWhitespace >= length) {
                    firstNonWhitespace = -1;
                    break;
                }

                if (!kotlin.text.CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                    break;
                }
                firstNonWhitespace++;
            }

            // A -1 here means the line was all whitespace, which the filter above has already
            // excluded; the line length is used in that case.
            if (firstNonWhitespace == -1) {
                firstNonWhitespace = line.length();
            }
            indents.add(Integer.valueOf(firstNonWhitespace));
        }

        // Finds the minimum indent; with no non-blank lines the list is empty and the indent
        // becomes 0, so nothing is stripped.
        Iterator indentIterator = indents.iterator();
        Comparable minIndent;
        if (!indentIterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }

        Integer n = (Integer) minIndent;
        int indent;
        if (n != null) {
            indent = n;
        } else {
            indent = 0;
        }

        int resultStringLength = lines.size() * 0 + source.length();

        Transformer transform = matchers.StackFrameMatcher.LINE_MAPPER;
        int lastIndex = DeviceInfo.lastIndex(lines);

        ArrayList result = new ArrayList<>();

        int index = 0;
        // The index is tracked by hand so the first and last lines can be recognised for the
        // blank-line rule below.
        for (Object item : lineIterable) {
            int nextIndex = index + 1;
            // A negative index can only come from the int counter wrapping around; that case goes
            // to DeviceInfo.throwIndexOverflow.
            if (index < 0) {
                DeviceInfo.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;

            // Keeps any line that is neither first nor last, and any non-blank line; only a blank
            // first or last line becomes null and is skipped.
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                AppUtils.requireNonNullParameter(line, "<this>");
                if (indent < 0) {
                    String message = ErrorLogger.concatAround("Requested character count ", indent, " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                // The cut is clamped to the line length, so a blank middle line shorter than the
                // indent becomes an empty string instead of throwing.
                int startIndex = line.length();
                if (indent <= startIndex) {
                    startIndex = indent;
                }

                String trimmed = line.substring(startIndex);
                AppUtils.requireNonNullConcat(trimmed, "this as java.lang.String).substring(startIndex)");

                // When the mapper returns null, the trimmed line is kept unchanged.
                String mapped = (String) transform.transform(trimmed);
                if (mapped != null) {
                    line = mapped;
                }
            } else {
                line = null;
            }

            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }

        StringBuilder builder = new StringBuilder(resultStringLength);
        CollectionsKt.joinTo(result, builder);
        String string = builder.toString();
        AppUtils.requireNonNullConcat(string, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return string;
    }

    /**
     * Strips the whitespace before a leading "|" together with the "|" itself. Lines without that
     * margin are kept whole, and a blank first or last line is dropped. Example: "  |abc" has its
     * first non-whitespace at index 2, so substring(3) gives "abc"; "  abc" has no "|" and stays "
     * abc".
     */
    public static String trimMargin(String source) {
        AppUtils.requireNonNullParameter(source, "<this>");
        // The margin prefix is the fixed string "|", which is non-blank, so this branch does not
        // throw.
        if (!!StringsKt.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }

        List lines = StringsKt.lines(source);

        int resultStringLength = lines.size() * 0 + source.length();
        Transformer transform = matchers.StackFrameMatcher.LINE_MAPPER;
        int lastIndex = DeviceInfo.lastIndex(lines);
        Iterable lineIterable = (Iterable) lines;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object item : lineIterable) {
            int nextIndex = index + 1;
            String trimmed = null;
            if (index < 0) {
                DeviceInfo.throwIndexOverflow();

                throw null;
            }

            String line = (String) item;

            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                int length = line.length();

                // index of the first non-whitespace character, or -1 if there is none
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= length) {
                        firstNonWhitespace = -1;
                        break;
                    }

                    if (!kotlin.text.CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }

                // The "|" must be the first non-whitespace character; a "|" further into the line
                // is not treated as a margin.
                if (firstNonWhitespace != -1 && StringsKt.startsWith(line, "|", firstNonWhitespace, false)) {
                    trimmed = line.substring("|".length() + firstNonWhitespace);
                    AppUtils.requireNonNullConcat(trimmed, "this as java.lang.String).substring(startIndex)");
                }

                // This differs from trimIndent. Here, a line without a margin, or one the mapper
                // maps to null, falls back to the original untrimmed line.
                if (trimmed == null || (trimmed = (String) transform.transform(trimmed)) == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(resultStringLength);
        CollectionsKt.joinTo(result, builder);

        String str = builder.toString();
        AppUtils.requireNonNullConcat(str, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return str;
    }

    /**
     * A null message becomes the four-letter text "null"; a longer one is cut to its first
     * maxMessageLength characters. For example, 5 and "abcdefg" give "abcde". A negative maximum
     * makes substring throw.
     */
    public static String truncate(int maxMessageLength, String message) {
        if (message == null) {
            message = "null";

        } else if (message.length() > maxMessageLength) {
            message = message.substring(0, maxMessageLength);
        }
        return message;
    }

    /**
     * Returns the cached manager while the weak reference still holds it. Otherwise it returns a
     * fresh lookup, or null when there is no context or the lookup throws.
     */
    public static synchronized database.DatabaseManager getDatabaseManager() {
        if (cacheRef != null && CoreServices.cacheRef.get() != null)
            return (database.DatabaseManager) cacheRef.get();
        // Without a context the manager is not requested at all and null is returned.
        if (getContext() != null)
            try {
                cacheRef = new WeakReference(database.DatabaseManager.getInstance());
                return (database.DatabaseManager) cacheRef.get();

            } catch (Exception e) {

                // The failure is only logged through a new diagnostics reporter; callers receive
                // null.
                createEnvironmentInfo().log("Error while getting database manager: " + e.getMessage());
            }
        return null;
    }

    /**
     * Throws only when RxJava's fail-on-non-blocking-scheduler flag is set and either the current
     * thread is a NonBlockingMarker or the onBeforeBlocking hook returns true.
     */
    public static void assertNotBlockingScheduler() {
        if (RxJavaPlugins.isFailOnNonBlockingScheduler()
                && (Thread.currentThread() instanceof schedulers.NonBlockingMarker || RxJavaPlugins.onBeforeBlocking()))
            throw new IllegalStateException("Attempt to block on a Scheduler " + Thread.currentThread().getName() + " that doesn't support blocking operators as they may lead to deadlock");
    }

    /**
     * Each call builds a new holder whose value is a DelegatingCallback around a new diagnostics
     * reporter; nothing is cached.
     */
    public static MultiTypeHolder getNetworkFactory() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(24);


        multiTypeHolder.value = new DelegatingCallback(createEnvironmentInfo(), 19);
        return multiTypeHolder;
    }

    public static synchronized app.core4.TaggedHandler getSessionProvider() {
        if (sessionProvider == null)
            sessionProvider = new app.core4.TaggedHandler(17, (Object) null);
        return sessionProvider;
    }

    public static synchronized v_2 getPrefsHelper() {
        if (prefsHelper == null)
            prefsHelper = new v_2(9);
        return prefsHelper;
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indexes are 0 to size minus 1. The negative-size check is reached only when the
        // index is non-negative and not below size, so a negative index is reported first.
        if (index < 0 || index >= size)
            if (index < 0) {

                throw new IndexOutOfBoundsException(com.bumptech.glide.f_2.F("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)}));
            } else if (size < 0) {
                throw new IllegalArgumentException(ErrorLogger.concat("negative size: ", size));
            } else {
                throw new IndexOutOfBoundsException(com.bumptech.glide.f_2.F("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)}));
            }
    }

    // Enables the component unless it is already enabled, explicitly or by its manifest default.
    public static void ensureComponentEnabled(PackageManager pm, ComponentName componentName) {
        // The state value 1 is the same value this method later sets, so a component already in
        // that state is left alone.
        int state = pm.getComponentEnabledSetting(componentName);
        if (state != 1) {
            if (state != 2) {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                try {

                    // A missing package raises NameNotFoundException, which is caught below, so
                    // the component is still enabled.
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 516);

                    // Any of these arrays may be null when the query flags do not fill it, which
                    // is why each is checked before the loop.
                    ComponentInfo[][] allComps = {packageInfo.activities, packageInfo.services, packageInfo.providers};

                    ComponentInfo match = null;
                    search:
                    for (ComponentInfo[] comps : allComps) {
                        if (comps != null) {
                            for (ComponentInfo ci : comps) {
                                if (ci.name.equals(className)) {
                                    match = ci;
                                    break search;
                                }
                            }
                        }
                    }

                    // The component is returned early only when the manifest entry is found and
                    // enabled. A missing entry or a disabled one falls through to the enable call.
                    if (match != null && match.isEnabled()) {
                        return;
                    }

                } catch (PackageManager.NameNotFoundException e) {
                }
            }

            // State 2 skips the manifest lookup entirely and comes straight here, so a component
            // in that state is switched to 1.
            pm.setComponentEnabledSetting(componentName, 1, 1);
        }
    }

    /**
     * Allows index equal to size, so it suits insert positions. For example, index 5 with size 5
     * passes, while 6 throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException(formatIndexError(index, size, "index"));
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size; the message names whichever bound is out of
     * range, checking the start first.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            String str;


            // When both indexes are within 0 to size, the only remaining failure is an end below
            // the start; for example, 3 to 2 with size 5 reports that end 2 is less than start 3.
            if (fromIndex >= 0 && fromIndex <= size) {
                if (toIndex >= 0 && toIndex <= size) {
                    str = com.bumptech.glide.f_2.F("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(toIndex), Integer.valueOf(fromIndex)});
                } else {
                    str = formatIndexError(toIndex, size, "end index");
                }
            } else {
                str = formatIndexError(fromIndex, size, "start index");
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Builds the message for an index that is already known to be out of range. A negative index
     * is reported as negative; otherwise the index is reported as greater than size, and a
     * negative size throws instead of returning a message.
     */
    public static String formatIndexError(int index, int size, String desc) {
        if (index < 0)
            return com.bumptech.glide.f_2.F("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        if (size < 0)
            throw new IllegalArgumentException(ErrorLogger.concat("negative size: ", size));
        return com.bumptech.glide.f_2.F("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
    }

    /**
     * The manager is built only when the config, task runner and settings are all non-null. If any
     * is missing, null is stored and returned, and the next call tries again.
     */
    public static synchronized apm.ExperimentsSource getEventHandler() {
        apm.ExperimentsSource handler = eventHandler;
        if (handler == null) {
            configuration.Config configManager;
            database.DatabaseManager databaseManager = getDatabaseManager();
            diagnostics.DiagnosticsReporter diagnosticsReporter = createEnvironmentInfo();
            mapping.EntityMapper entityMapper = new mapping.EntityMapper();

            if (databaseManager != null) {
                configManager = new configuration.Config(databaseManager, diagnosticsReporter, entityMapper);
            } else {
                configManager = null;
            }
            tasks.TaskRunner taskRunner = getSettingsStore();

            ExperimentsApi settings = getSettings();
            diagnostics.DiagnosticsReporter diagnosticsReporter2 = createEnvironmentInfo();
            if (configManager != null && taskRunner != null && settings != null) {
                handler = new apm.ExperimentsManager(configManager, taskRunner, settings, diagnosticsReporter2);
            }
        }
        // Also reassigns the cached value on the hit path, which leaves it unchanged.
        eventHandler = handler;
        return handler;
    }

    public static h_2 createDispatcher() {
        return new h_2(14);
    }

    /**
     * Uses one network factory for both the task dispatcher and the store, and passes the same
     * settings instance as both of the first two arguments.
     */
    public static synchronized session.SessionStore getSyncService() {
        if (syncService == null) {
            MultiTypeHolder networkFactory = getNetworkFactory();
            diagnostics.DiagnosticsReporter executor = createEnvironmentInfo();

            app.core7.TaskDispatcher executionDispatcher = new app.core7.TaskDispatcher(networkFactory, 17, executor);
            syncService = new SessionStoreImpl(getSettings(), getSettings(), executionDispatcher, networkFactory, executor);
        }
        return syncService;
    }

    /**
     * Weakly cached, so once the previous state has been collected, a call returns a new, empty
     * DebugState.
     */
    public static synchronized debug.DebugState getDebugState() {
        Reference reference = nameRef;
        debug.DebugState state;
        if (reference != null && reference.get() != null) {
            state = (debug.DebugState) nameRef.get();
        } else {
            state = new debug.DebugState();
            nameRef = new WeakReference<>(state);
        }
        return state;
    }

    /** The launches measured in this process, made on first use. */
    public static synchronized app.launch.LaunchEnvironment events() {
        if (environmentHelper == null) {
            environmentHelper = new app.launch.LaunchEnvironment();
        }
        return environmentHelper;
    }

    /** The app launch being measured, made on first use. */
    public static synchronized app.launch.AppLaunchData getManifest() {
        if (fileHelper == null) {
            fileHelper = new app.launch.AppLaunchData();
        }
        return fileHelper;
    }

    /**
     * The runner is weakly held, so callers that need the same instance across calls must keep
     * their own reference.
     */
    public static synchronized tasks.TaskRunner getSettingsStore() {
        if (settingsRef == null || settingsRef.get() == null)
            settingsRef = new WeakReference(new tasks.TaskRunner());
        return (tasks.TaskRunner) settingsRef.get();
    }

    public static synchronized app.core.dispatch.ActionDispatcher getCounter() {
        if (counterHolder == null)
            counterHolder = new app.core.dispatch.ActionDispatcher(18);
        return counterHolder;
    }

    /**
     * Deletes every row whose is_anonymous column equals "1" inside one transaction. A failure is
     * logged and reported, and the finally block still ends the transaction and closes the
     * database. The database is fetched before the try block, so getDatabaseManager must return a
     * manager.
     */
    public static void deleteAnonymousEvents() {
        database.Config database = getDatabaseManager().getDatabase();
        String where = "is_anonymous = ? ";
        String[] args = {"1"};
        try {
            database.beginTransaction();
            database.delete("user_events_logs", where, args);
            database.setTransactionSuccessful();

        } catch (Exception e) {
            String msg = "Deleting anonymous user events failed due to: " + e.getMessage();
            com.bumptech.glide.f_2.m("IBG-Core", msg);
            logging.ErrorReporter.report(0, msg, e);
        } finally {
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Works as an upsert: it tries an insert first and falls back to updateUserEvent with the same
     * values.
     */
    public static void insertUserEvent(int count, String event, String user, boolean anonymous) {
        long result = 0L;
        database.Config database = getDatabaseManager().getDatabase();
        try {
            ContentValues values = buildEventValues(count, event, user, anonymous);

            database.beginTransaction();
            result = database.insert("user_events_logs", values);
            database.setTransactionSuccessful();

        } catch (Exception e) {
            String msg = "Inserting user events failed due to: " + e.getMessage();
            com.bumptech.glide.f_2.m("IBG-Core", msg);
            logging.ErrorReporter.report(0, msg, e);
            result = -1L;
        } finally {
            database.endTransaction();
            database.close();
        }
        // Any result below 1 leads to the update, including the -1 that is set when the insert
        // throws.
        if (result < 1L) {

            updateUserEvent(count, event, user, anonymous);
        }
    }

    /**
     * True when at least one row matches both the event identifier and the user uuid; a query
     * failure counts as false.
     */
    public static boolean hasUserEvent(String event, String user) {
        boolean res = false;
        database.Config database = getDatabaseManager().getDatabase();
        Cursor paramsCursor = null;
        try {
            String[] selectedColumns = {"event_logging_count"};
            String selection = "event_identifier = ? AND uuid = ? ";
            String[] args = {event, user};

            paramsCursor = database.query("user_events_logs", selectedColumns, selection, args);
            // Only the row count is used; the selected logging count column is never read.
            if (paramsCursor != null && paramsCursor.getCount() > 0)
                res = true;
        } catch (Exception e) {

            String msg = "Retrieving user events failed due to: " + e.getMessage();
            com.bumptech.glide.f_2.m("IBG-Core", msg);
            logging.ErrorReporter.report(0, msg, e);
            res = false;
        } finally {
            if (paramsCursor != null) {
                paramsCursor.close();
            }
            database.close();
        }
        return res;
    }

    /**
     * A non-null transformer always takes priority. Without one, a Character is appended as a
     * single char, a CharSequence or null is appended directly (null gives "null"), and anything
     * else goes through String.valueOf.
     */
    public static final void appendElement(StringBuilder builder, Object element, Transformer transformer) throws IOException {
        if (transformer != null) {
            builder.append((CharSequence) transformer.transform(element));
        } else {
            CharSequence charSequence;
            if (element == null || element instanceof CharSequence) {
                charSequence = (CharSequence) element;
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
                return;
            } else {
                charSequence = String.valueOf(element);
            }
            builder.append(charSequence);
        }
    }

    /**
     * Keeps one executor per type name, each with exactly one thread and an unbounded queue, so
     * tasks of the same type run one at a time in submission order.
     */
    public static synchronized ThreadPoolExecutor getExecutor(String executorType) {
        Map executors = executorCache;

        if (executors == null) {
            executors = new ConcurrentHashMap<>();
        }
        ThreadPoolExecutor executor = (ThreadPoolExecutor) executors.get(executorType);

        if (executor == null) {
            // The map is published to executorCache only when a new executor is added; a lookup
            // that hits an existing entry leaves the field untouched.
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.MINUTES, new LinkedBlockingQueue(), new executor.NamedThreadFactory(executorType));
            executors.put(executorType, executor);
            executorCache = executors;
        }
        return executor;
    }

    /** The shared mapper that turns stored sessions into their JSON payload. */
    public static synchronized json.SessionJsonMapper getSessionMapper() {
        if (sessionMapper == null)
            sessionMapper = new json.SessionJsonMapper();
        return sessionMapper;
    }

    /** Logs, at verbose level, that UI tracing is on and screen traces are being recorded. */
    public static void logTracingState() {
        com.bumptech.glide.f_2.U("IBG-APM", "UI tracing is enabled: screen loading and lifecycle traces are recorded");
    }

    public static synchronized app.session.ApmTraceSession getDbCache() {
        if (localeHelper == null)
            localeHelper = new app.session.ApmTraceSession();
        return localeHelper;
    }

    /**
     * The four column names match those used by the user event queries; the identifier and uuid
     * are written again even on updates.
     */
    public static ContentValues buildEventValues(int count, String event, String user, boolean anonymous) {
        ContentValues values = new ContentValues();
        values.put("event_identifier", event);
        values.put("event_logging_count", Integer.valueOf(count));
        values.put("uuid", user);
        values.put("is_anonymous", Boolean.valueOf(anonymous));
        return values;
    }

    public static synchronized app.tracing.ActivityTraceCallbacks getAuthManager() {
        if (authManager == null)
            authManager = new app.holder2.TaggedHolder(getSettings(), app.core7.AppSession.getDefault(), createEnvironmentInfo());
        return authManager;
    }

    /**
     * Runs the handler for an element that was not delivered. If the handler throws, the throwable
     * is added as suppressed to the exception passed in; a new exception wrapping it is created
     * when none was passed in or when the existing one already has that throwable as its cause. If
     * the handler succeeds, the input exception, possibly null, is returned unchanged.
     */
    public static final UndeliveredElementException onUndeliveredElement(Transformer handler, Object element, UndeliveredElementException exception) {
        try {
            handler.transform(element);
        } catch (Throwable t) {
            if (exception == null || exception.getCause() == t) {
                exception = new UndeliveredElementException("Exception in undelivered element handler for " + element, t);
            } else {

                exception.addSuppressed(t);
            }
        }
        return exception;
    }

    /**
     * Compares dot-separated parts as integers, not as text, so "1.10" vs "1.9" gives 1. Missing
     * trailing parts count as zero, so "1.2" and "1.2.0" give 0. A non-numeric or empty part makes
     * parseInt throw NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {
        String[] version1Parts = version1.split("\\.");
        String[] version2Parts = version2.split("\\.");

        for (int i = 0; i < version1Parts.length || i < version2Parts.length; i++) {
            if (i < version1Parts.length && i < version2Parts.length) {
                if (Integer.parseInt(version1Parts[i]) < Integer.parseInt(version2Parts[i])) {
                    return -1;
                }
                if (Integer.parseInt(version1Parts[i]) > Integer.parseInt(version2Parts[i])) {
                    return 1;
                }
                continue;
            }
            // Only the first version has a part here, so any non-zero part makes it the greater
            // one.
            if (i < version1Parts.length) {
                if (Integer.parseInt(version1Parts[i]) != 0)
                    return 1;
                continue;
            }
            if (i < version2Parts.length) {
                if (Integer.parseInt(version2Parts[i]) != 0)
                    return -1;

            }
        }
        return 0;
    }

    /**
     * Updates the rows matching event and user and returns the number of rows changed, which can
     * be 0. If the update throws, it returns -1; the finally block still ends the transaction and
     * closes the database.
     */
    public static long updateUserEvent(int count, String event, String user, boolean anonymous) {
        database.Config database = getDatabaseManager().getDatabase();
        long affected = 0L;
        String where = "event_identifier=? AND uuid=?";
        String[] args = {event, user};
        try {
            database.beginTransaction();
            ContentValues values = buildEventValues(count, event, user, anonymous);

            affected = database.update("user_events_logs", values, where, args);

            database.setTransactionSuccessful();
            // The finally block runs after this return, so the transaction is ended and the
            // database closed before the caller sees the count.
            return affected;

        } catch (Exception e) {
            String msg = "Updating user event failed due to: " + e.getMessage();
            com.bumptech.glide.f_2.m("IBG-Core", msg);
            logging.ErrorReporter.report(0, msg, e);
        } finally {
            database.endTransaction();
            database.close();
        }
        return -1L;
    }

    public static synchronized ExperimentsApi getSettings() {
        if (connectionHolder == null) {
            connectionHolder = new ExperimentsApi();
        }
        return connectionHolder;
    }

    /**
     * Calls getAuthManager while building, so the first call may also create the auth manager.
     */
    public static synchronized app.tracing.StatusListener getReporter() {
        if (reporter == null)
            reporter = new storage.Config(getAuthManager());
        return reporter;
    }

    public static app.dispatch3.MultiTypeHandler createRemoteLogger() {
        return new app.dispatch3.MultiTypeHandler(createEnvironmentInfo(), 16);
    }

    public static synchronized app.holder3.ResultHolder getSessionStorage() {
        if (sessionStorageRef != null && sessionStorageRef.get() != null)
            return (app.holder3.ResultHolder) sessionStorageRef.get();
        app.holder3.ResultHolder sessionStorageSubscriber = new app.holder3.ResultHolder(new app.core7.AppSession(null));
        sessionStorageRef = new WeakReference(sessionStorageSubscriber);
        return sessionStorageSubscriber;
    }

    /**
     * The message is trimmed only when it is over the limit; otherwise it is returned untrimmed.
     * For example, 3 and "  abcdef " trim to "abcdef", which has length 6, so the result is "abc"
     * followed by an ellipsis character.
     */
    public static String truncateWithEllipsis(int maxLength, String message) {
        if (message == null || message.trim().length() <= maxLength) {
            return message;
        }
        return message.trim().substring(0, maxLength) + "\u2026";
    }

    /**
     * Not cached: every call returns a new reporter around the shared settings instance.
     */
    public static diagnostics.DiagnosticsReporter createEnvironmentInfo() {
        return new diagnostics.DiagnosticsReporter(getSettings());
    }

    public static synchronized timing.Timer getTimer() {
        if (textCache == null)
            textCache = new timing.Timer();
        return textCache;
    }

    /**
     * First tries Trace.isEnabled. On platforms without it, the caught linkage error leads to a
     * reflective call of isTagEnabled with the TRACE_TAG_APP value, and the method and tag are
     * cached in the static fields.
     */
    public static boolean isTraceEnabled() {

        boolean traceEnabled = false;

        try {
            // This direct path is used only while no reflective method is cached; once one is,
            // later calls skip straight to reflection.
            if (isTagEnabledMethod == null)
                return Trace.isEnabled();

        } catch (NoSuchMethodError e) {
        } catch (NoClassDefFoundError e) {
        }

        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong((Object) null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            // Resolving the field and the method happens once. Later calls only invoke the cached
            // method with the cached tag.
            traceEnabled = (Boolean) isTagEnabledMethod.invoke((Object) null, new Object[]{Long.valueOf(traceTag)});
        } catch (Exception cause) {
            // An exception thrown by isTagEnabled itself is unwrapped and rethrown; a runtime
            // exception passes through as is.
            if (cause instanceof InvocationTargetException) {
                Throwable innerCause = cause.getCause();
                if (innerCause instanceof RuntimeException) {
                    throw (RuntimeException) innerCause;
                }
                throw new RuntimeException(innerCause);
            }
            // Other reflection failures, such as a missing field or method, are logged at verbose
            // level and the result is false.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", cause);
        }

        return traceEnabled;
    }

    public static synchronized GoogleMapWrapper getCounterRegistry() {
        if (counterRegistry == null)
            counterRegistry = new GoogleMapWrapper(29);
        return counterRegistry;
    }

    /** Name of the table that keeps the fatal hang logs. */
    public static final String FAT_LOGS_TABLE = "fatal_hangs_table";

    /** The fatal hang logs stored so far, oldest first (rows of the fatal hangs table). */
    public static synchronized java.util.List getFATLog() {
        // Opens the database directly through DatabaseManager.getInstance instead of the weakly
        // cached manager.
        java.util.ArrayList rows = new java.util.ArrayList();
        android.database.Cursor cursor = null;
        database.Config db = null;
        try {
            db = database.DatabaseManager.getInstance().openDatabase();
            cursor = db.query(FAT_LOGS_TABLE, null, null, null, null, null);
            while (cursor.moveToNext()) {
                android.content.ContentValues row = new android.content.ContentValues();
                android.database.DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, and rows read before the failure stay in the
            // returned list.
            com.bumptech.glide.f_2.n("IBG-CR", "Reading fatal hang logs failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        // Never null: an empty table or an early failure gives an empty or partial list.
        return rows;
    }

    /** The name of the fatal hang logs table. */
    public static String getFATLogsTable() {
        return FAT_LOGS_TABLE;
    }

    /** The storage that the fatal hang logs are kept in. */
    public static database.DatabaseManager storageProvider() {
        return database.DatabaseManager.getInstance();
    }
}
