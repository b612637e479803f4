package ua;

import android.content.Context;
import android.util.Log;

import androidx.emoji2.text.o_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the crash reporter's settings: a the app context, b what is sent to the settings server,
 * c the parser, e_3 the holder of the context whose files keep the cache, f the settings call.
 * D holds the settings in force (eb.c_2) and E the source of the task that hands out the app
 * settings of the next fetch (m8.j_2).
 */
public final class b0_2 {
    public static final String CACHE_FILE = "com.crashlytics.settings.json";

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object e_3;
    public final Object f;
    public final AtomicReference D = new AtomicReference();
    public final AtomicReference E = new AtomicReference(new m8.j_2());

    public b0_2(Context context, eb.d_2 request, fc.c_2 parser, o_2 cache, bb.c_2 settingsCall) {
        this.a = context;
        this.b = request;
        this.c = parser;
        this.e_3 = cache;
        this.f = settingsCall;
    }

    /** Logs settings JSON at debug level with the given prefix. */
    public static void d(String prefix, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", prefix + json.toString(), null);
        }
    }

    /**
     * Reads the cached settings JSON (written with its expires_at after each fetch), or null when
     * there is none or it cannot be read.
     */
    public JSONObject readCachedSettings() {
        File file = new File(new y3.o_2(((o_2) e_3).a).a(), CACHE_FILE);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
            return null;
        }
    }

    /**
     * Puts the cached settings in force when they have not expired (or when expired ones are
     * accepted); answers whether it did.
     */
    public boolean loadCachedSettings(boolean acceptExpired) {
        JSONObject json = readCachedSettings();
        if (json == null) {
            return false;
        }
        eb.c_2 settings = ((fc.c_2) c).D(json);
        if (!acceptExpired && settings.isExpired(System.currentTimeMillis())) {
            return false;
        }
        d("Loaded cached settings: ", json);
        D.set(settings);
        ((m8.j_2) E.get()).d(settings.a);
        return true;
    }
}
