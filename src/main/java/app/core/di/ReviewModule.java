package app.core.di;

import android.content.Context;

/**
 * Provides what the in-app review client is built from: the application context.
 */
public final class ReviewModule {
    public final AppContext contextHolder;

    public ReviewModule(Context context) {
        this.contextHolder = new AppContext(context);
    }

    /**
     * Holds the application context of the given context.
     */
    public static final class AppContext {
        public final Context context;

        public AppContext(Context context) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }
}
