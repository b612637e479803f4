package uf;

import android.content.Context;

/**
 * SDK work that needs the app context, picked by kind: 0 opens the stores of the user record and
 * of the session settings for the context (done when a session starts), 2 loads the features of
 * the app's plan again for the context and fetches them from the SDK backend (at the SDK's start).
 * arg is an extra argument that some callers pass.
 */
public final class a_2 implements Runnable {
    public final Context context;
    public final int kind;
    public final int arg;

    public a_2(Context context, int kind) {
        this(context, kind, 0);
    }

    public a_2(Context context, int kind, int arg) {
        this.context = context;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 2) {
            core.FeatureAvailability.getInstance().registerContext(context);
            app.core4.TaggedHandler.getInstance2().getAppFeatures(new app.network2.RequestCallback() {
                @Override
                public void onSucceeded(Object features) {
                    // a new answer goes to the core events' subscribers
                    if (features != null) {
                        app.common.CoreServices.registerPlugin(new app.security.TypeValuePair("featuresFetched", (String) features));
                    }
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-Core", "Something went wrong while fetching features: " + error);
                }
            });
            return;
        }
        wl.a_2.E().init(context);
        wl.e_2.init(context);
    }
}
