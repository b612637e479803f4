package androidx.emoji2.text;

import android.content.Context;

import app.diagnostics.core.DiagnosticsLocator;
import app.files.CacheDirectory;
import core.FeatureAvailability;
import core.Instabug;

/**
 * One background job of the SDK, picked by kind: 7 and 9 write the chats cache to disk again
 * (after the network came back, or after database encryption changed), 10 resumes the report
 * uploads, 15 clears the shared request cache, 16 registers the features again for the app
 * context, 18 drops the SDK database, 19 and 20 sync the SDK events (a session started, a user
 * was identified), 21 removes the repro-steps screenshots kept for a closed list. Kind 26 is the
 * encoder factory instance and has no job of its own. arg is an extra argument that some
 * callers pass; it is kept but no job needs it.
 */
public final class p_2 implements Runnable {
    /** The cache folder where repro-steps screenshots are kept while their list is shown. */
    public static final String REPRO_STEPS_DIRECTORY = "repro_steps";

    public final int kind;
    public final int arg;

    public p_2(int kind) {
        this(kind, 0);
    }

    public p_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
            case 9:
                cache.ChatsCache.persist();
                return;
            case 10: {
                Instabug instabug = Instabug.getInstance();
                if (instabug != null && instabug.delegate != null) {
                    instabug.delegate.onNetworkActivated();
                }
                return;
            }
            case 15:
                cache.RequestCache.clear();
                return;
            case 16: {
                Context context = Instabug.getContext();
                if (context != null) {
                    FeatureAvailability.getInstance().registerContext(context);
                }
                return;
            }
            case 18: {
                Context context = Instabug.getContext();
                if (context != null) {
                    context.deleteDatabase(database.DatabaseManager.DATABASE_NAME);
                }
                return;
            }
            case 19:
            case 20:
                DiagnosticsLocator.INSTANCE.getAdapters().runOnIoExecutor();
                return;
            case 21:
                CacheDirectory.clearDirectory(REPRO_STEPS_DIRECTORY);
                return;
            default:
                com.bumptech.glide.f_2.U("IBG-Core", "No background job of kind " + kind);
        }
    }
}
