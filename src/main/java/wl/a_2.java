package wl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's record of the current user, kept in the "instabug" preferences: E answers the one
 * instance, v the user's identifier (the e-mail when one is set, else the generated UUID).
 */
public final class a_2 {
    private static volatile a_2 instance;

    public volatile SharedPreferences preferences;

    private a_2() {
    }

    public static synchronized a_2 E() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    public String v() {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return "";
        }
        String email = prefs.getString("ib_user_email", "");
        if (email != null && !email.isEmpty()) {
            return email;
        }
        String uuid = prefs.getString("ib_uuid", null);
        if (uuid == null) {
            uuid = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("ib_uuid", uuid).apply();
        }
        return uuid;
    }
}
