package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;


import java.util.Map;

import analytics.Analytics;
import app.dialogs.PrefsStore;
import core.Instabug;
import prefs.PrefsFactory;

/**
 * Who the app and the SDK act for: the SDK's identified user (id and name, kept in the "instabug"
 * preferences, which getPrimary and getSecondary hand out for writing), the app's signed-in user
 * id, and the app's event log tagged with that user.
 */
public final class UserIdentity {

    private UserIdentity() {
    }

    /** The SDK's preferences, or null before the SDK has a context. */
    public static SharedPreferences getPrimary() {
        Context context = Instabug.getContext();
        return context == null ? null : PrefsFactory.getPreferences(context, "instabug");
    }

    /** An editor of the SDK's preferences, or null before the SDK has a context. */
    public static SharedPreferences.Editor getSecondary() {
        SharedPreferences preferences = getPrimary();
        return preferences == null ? null : preferences.edit();
    }

    /** The id the SDK knows the user by (the identified user's, else the install's). */
    public static String getId() {
        return identity.UserIdentity.getUuid();
    }

    /** The identified user's name, "" when none is set. */
    public static String getName() {
        return identity.UserIdentity.getUserName();
    }

    /** The id of the user signed in to the app, "" when nobody is. */
    public static String getUserId() {
        int id = PrefsStore.getUser().getUserData().getId();
        return id == 0 ? "" : String.valueOf(id);
    }

    /**
     * Logs an event of the screen source (a fragment or activity) with properties. A fragment that
     * is still attached also hands the properties, as a Bundle of strings, to whoever waits for its
     * result under the first property's name (the age gate's "AGE_GATE_STATUS").
     */
    public static void logEvent(Map properties, Object source) {
        String name = source == null ? "Event" : source.getClass().getSimpleName();
        Analytics.logEvent(name, properties);
        if (source instanceof Fragment && ((Fragment) source).isAdded() && !properties.isEmpty()) {
            Bundle result = new Bundle();
            for (Object key : properties.keySet()) {
                result.putString(String.valueOf(key), String.valueOf(properties.get(key)));
            }
            String requestKey = String.valueOf(properties.keySet().iterator().next());
            ((Fragment) source).getParentFragmentManager().setFragmentResult(requestKey, result);
        }
    }
}
