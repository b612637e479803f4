package appcontext;

import android.app.Application;

/**
 * Keeps the running Application, set once in Application.onCreate, for code that has no context
 * of its own.
 */
public final class AppContextHolder {

    public static volatile AppContextHolder instance;

    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
