package app.core.di;

import android.content.Context;

/**
 * The app's context for following the state of an update install.
 */
public final class InstallStateHolder {
    public final Context context;

    public InstallStateHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
