package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.core7.TaskDispatcher;
import app.injection.BaseHiltFragment;

import com.instabug.library.networkv2.RequestResponse;
import com.torlarel.app.model.Feature;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Shared helpers for log lines and messages: each one finishes a StringBuilder that its caller has
 * started, and the log helpers send the result to the SDK logger. It also holds the attach check
 * and the inflater wrapping of the Hilt fragments. It is never instantiated; the type only appears
 * as a constructor marker.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * Logs the response code at verbose level under tag and returns a new builder that starts with
     * bodyLabel, for the caller to append the body to.
     */
    public static StringBuilder buildResponseMessage(RequestResponse response, StringBuilder sb, String tag, String bodyLabel) {
        sb.append(response.getResponseCode());
        com.bumptech.glide.f_2.U(tag, sb.toString());
        return new StringBuilder(bodyLabel);
    }

    /**
     * Same as buildResponseMessage.
     */
    public static StringBuilder appendResponse(RequestResponse response, StringBuilder sb, String tag, String bodyLabel) {
        return buildResponseMessage(response, sb, tag, bodyLabel);
    }

    /**
     * Same as buildResponseMessage.
     */
    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder sb, String tag, String bodyLabel) {
        return buildResponseMessage(response, sb, tag, bodyLabel);
    }

    /**
     * Same as buildResponseMessage.
     */
    public static StringBuilder logResponseCode(RequestResponse response, StringBuilder sb, String tag, String bodyLabel) {
        return buildResponseMessage(response, sb, tag, bodyLabel);
    }

    /**
     * Appends the throwable's message to sb and logs the line at error level with the throwable.
     */
    public static void logError(Throwable throwable, StringBuilder sb, String tag) {
        sb.append(throwable.getMessage());
        com.bumptech.glide.f_2.n(tag, sb.toString(), throwable);
    }

    public static void logErrorWithTag(Throwable throwable, StringBuilder sb, String tag) {
        logError(throwable, sb, tag);
    }

    public static void logWithMessage(Throwable throwable, StringBuilder sb, String tag) {
        logError(throwable, sb, tag);
    }

    public static void logFailure(Throwable throwable, StringBuilder sb, String tag) {
        logError(throwable, sb, tag);
    }

    public static void log(Throwable throwable, StringBuilder sb, String tag) {
        logError(throwable, sb, tag);
    }

    /**
     * Runs each statement in order on the database.
     */
    public static void executeStatements(SQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /**
     * The SDK's preference holder, or null while there is no application context yet.
     */
    public static TaskDispatcher getTaskDispatcher() {
        return TaskDispatcher.getInstance();
    }

    public static TaskDispatcher getAppContext() {
        return TaskDispatcher.getInstance();
    }

    public static TaskDispatcher getLogger() {
        return TaskDispatcher.getInstance();
    }

    /**
     * True when the feature's route equals route, ignoring case.
     */
    public static boolean hasRoute(Feature feature, String route) {
        return feature.getRoute().equalsIgnoreCase(route);
    }

    /**
     * The retained-fragment check of a Hilt fragment's onAttach: throws IllegalStateException with
     * the formatted message when the check fails, and otherwise builds the fragment's component
     * manager and injects it.
     */
    public static void checkState(boolean expression, String message, Object[] args, BaseHiltFragment fragment) {
        if (!expression) {
            throw new IllegalStateException(String.format(message, args));
        }
        fragment.ensureComponentManager();
        fragment.injectFragment();
    }

    /**
     * A copy of inflater whose context is the fragment's Hilt context wrapper.
     */
    public static LayoutInflater wrapInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * A builder holding the parts in order.
     */
    public static StringBuilder newBuilder(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /**
     * A builder of the given capacity holding the parts in order.
     */
    public static String buildString(int capacity, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String buildMessage(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String joinStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String joinInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String concatAround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A builder that starts with prefix + a + b + c + d.
     */
    public static StringBuilder startMessage(String prefix, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /**
     * The length of String.valueOf(text) plus extra.
     */
    public static int addLength(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * One step of a hash code: (value.hashCode() + hash) * multiplier.
     */
    public static int hashWith(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
