package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Adapter: the app that Firebase installations are kept for, over {@link FirebaseApp}: its
 * application context (taken on first use) and the key its persisted installation file is
 * named by.
 */
public final class InstallationContext {
    public final FirebaseApp app;
    public Context context;

    public InstallationContext(FirebaseApp app) {
        this.app = app;
    }

    /** Takes the app's application context if it is not taken yet. */
    public void ensureInitialized() {
        if (context == null) {
            context = app.getApplicationContext();
        }
    }

    /** The app's persistence key, which names its PersistedInstallation file. */
    public String getFid() {
        return app.getPersistenceKey();
    }
}
