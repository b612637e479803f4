/*
 * Loads the platform keystore once during class initialization and publishes it in keyStore.
 */
package app.storage;

import app.settings.InstabugLog;

import com.bumptech.glide.CoreUtils;

import java.security.KeyStore;

public abstract class KeyStoreHolder {

    public static KeyStore keyStore;

    static {
        if (keyStore == null) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                //noinspection ConstantConditions
                if (keyStore != null) {
                    // Android's keystore takes no stream or password, so load(null) initializes
                    // it.
                    keyStore.load(null);
                }
            } catch (Exception e) {
                CoreUtils.logError("IBG-Core", "Error while instantiating keystore");
                InstabugLog.log(0, "Error while instantiating keystore", e);
                // A failed load leaves keyStore null, and callers check for that.
                keyStore = null;
            }
        }
    }
}
