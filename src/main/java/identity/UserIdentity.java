package identity;

import android.content.SharedPreferences;

import app.core7.AppSession;
import app.core7.TaskDispatcher;

/**
 * The user the SDK reports for. Once identified by e-mail, the e-mail and name are kept in the
 * SDK preferences (where AppSession reads the e-mail too) until logout.
 */
public final class UserIdentity {

    private static final String KEY_EMAIL = "ib_user_email";
    private static final String KEY_NAME = "ib_user_name";
    private static final String KEY_REPORTING_EMAIL = "ib_reporting_email";

    /** MD5 of the identified e-mail and the install's salt; null while nobody is identified. */
    public static volatile String userId;

    private UserIdentity() {
    }

    private static SharedPreferences preferences() {
        TaskDispatcher store = TaskDispatcher.getInstance();
        return store == null ? null : (SharedPreferences) store.primary;
    }

    private static void put(String key, String value) {
        TaskDispatcher store = TaskDispatcher.getInstance();
        SharedPreferences.Editor editor = store == null ? null : (SharedPreferences.Editor) store.secondary;
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    /** A user has been identified by a non-empty e-mail. */
    public static boolean isIdentified() {
        String email = AppSession.getUserEmail();
        return email != null && !email.trim().isEmpty();
    }

    public static void setEmail(String email) {
        put(KEY_EMAIL, email);
    }

    public static void setUsername(String name) {
        put(KEY_NAME, name);
    }

    public static String getUserEmail() {
        return AppSession.getUserEmail();
    }

    public static String getUserName() {
        SharedPreferences preferences = preferences();
        return preferences == null ? "" : preferences.getString(KEY_NAME, "");
    }

    /** The e-mail that new reports are prefilled with. */
    public static void setReportingEmail(String email) {
        put(KEY_REPORTING_EMAIL, email);
    }

    private static reports.BugStore bugStore;

    /** The store of the user's bug reports, made on first use. */
    public static synchronized reports.BugStore getBugStore() {
        if (bugStore == null) {
            bugStore = new app.bugreport.BugReportStore();
        }
        return bugStore;
    }

    /** The user's bug reports as a store that can be emptied (the same store as getBugStore). */
    public static core.ReportStore getReportStore() {
        return (core.ReportStore) getBugStore();
    }

    /** The id that the user's stored data (attributes, events) is kept under. */
    public static String getUuid() {
        return AppSession.getIdentifier();
    }

    /** Forgets the identified user: e-mail, name and user id. */
    public static void logout() {
        put(KEY_EMAIL, "");
        put(KEY_NAME, "");
        userId = null;
    }
}
