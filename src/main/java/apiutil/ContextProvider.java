package apiutil;

import android.content.Context;

/**
 * Supplies the application context to the parts of an API client that need one.
 */
public class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
