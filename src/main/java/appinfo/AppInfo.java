package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

/**
 * The Firebase app that an instance id belongs to, as the token store needs it: its name
 * ("[DEFAULT]" for the default app), its uid, its app version and the shared token store.
 */
public final class AppInfo {
    private static v4.GoogleMapWrapper tokenStore;

    public final FirebaseApp app;
    public final String name;

    public AppInfo(FirebaseApp app) {
        this.app = app;
        this.name = app.getName();
    }

    /** The default Firebase app. */
    public static AppInfo getDefault() {
        return new AppInfo(FirebaseApp.getInstance());
    }

    /** Throws IllegalStateException when the app has been deleted. */
    public void checkInitialized() {
        // getApplicationContext checks that the app is not deleted.
        app.getApplicationContext();
    }

    /** The key of the app in stores: its persistence key (name and application id). */
    public String getUid() {
        return app.getPersistenceKey();
    }

    /** The version name of the app's package, or null when it cannot be read. */
    public String getAppVersion() {
        Context context = app.getApplicationContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The one token store of the process, opened on first use with the app's context. */
    public static synchronized v4.GoogleMapWrapper getTokenStore(AppInfo appInfo) {
        if (tokenStore == null) {
            tokenStore = new v4.GoogleMapWrapper(appInfo.app.getApplicationContext());
        }
        return tokenStore;
    }
}
