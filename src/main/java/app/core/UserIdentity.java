package app.core;

import android.content.SharedPreferences;

import app.core7.AppSession;
import app.core7.TaskDispatcher;

/**
 * The user that the SDK reports for, as the bug report form reads it: the identified e-mail and
 * name, kept in the SDK's "instabug" preferences ("ib_user_email", "ib_user_name").
 */
public final class UserIdentity {

    private UserIdentity() {
    }

    /** The identified user's e-mail, "" when none is set. */
    public static String getEmail() {
        return AppSession.getUserEmail();
    }

    /** The identified user's name, "" when none is set. */
    public static String getName() {
        TaskDispatcher store = TaskDispatcher.getInstance();
        SharedPreferences preferences = store == null ? null : (SharedPreferences) store.primary;
        return preferences == null ? "" : preferences.getString("ib_user_name", "");
    }
}
