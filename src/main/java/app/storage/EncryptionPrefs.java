/*
 * Opens the private "IB_Encryption" preferences file and its editor once, during class
 * initialization, using the application from AppContextHolder.
 */
package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;
import app.core.AppUtils;

public abstract class EncryptionPrefs {

    public static SharedPreferences encryptedPrefs;
    public static SharedPreferences.Editor encryptedPrefsEditor;

    static {
        AppContextHolder holder = AppContextHolder.instance;
        // If the holder or application is missing at that moment, both fields stay null and are
        // never retried.
        if (holder != null) {
            Context context = (Application) holder.application;
            if (context != null) {
                encryptedPrefs = context.getSharedPreferences("IB_Encryption", Context.MODE_PRIVATE);
                AppUtils.requireNonNull(encryptedPrefs);
                encryptedPrefsEditor = encryptedPrefs.edit();
            }
        }
    }
}
