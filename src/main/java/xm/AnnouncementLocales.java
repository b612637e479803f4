package xm;

import org.json.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The locales an announcement is translated into, the one it is shown in, and whether it is
 * localized at all.
 */
public class AnnouncementLocales implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<String> supportedLocales = new ArrayList<>();
    public String currentLocale;
    public boolean localized;

    /** Replaces the supported locales by the strings in array. */
    public void parseSupportedLocales(JSONArray array) {
        supportedLocales = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String locale = array.optString(i, null);
            if (locale != null) {
                supportedLocales.add(locale);
            }
        }
    }
}
