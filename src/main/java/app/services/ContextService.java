package app.services;

import android.content.Context;

/**
 * Gives the update components the application context and the package they act for.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public final String getPackageName() {
        return context.getPackageName();
    }
}
