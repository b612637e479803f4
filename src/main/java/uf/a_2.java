package uf;

import android.content.Context;

/**
 * SDK work that needs the app context, picked by kind: 0 opens the stores of the user record and
 * of the session settings for the context (done when a session starts), 2 loads the features of
 * the app's plan again for the context. arg is an extra argument that some callers pass.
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
            return;
        }
        wl.a_2.E().init(context);
        wl.e_2.init(context);
    }
}
