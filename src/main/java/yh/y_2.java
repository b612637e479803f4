package yh;

import android.content.Context;

import com.instabug.library.util.TaskDebouncer;

import core.InstabugCore;
import core.SdkState;

import java.lang.ref.Reference;

/**
 * Adapter: the SDK core as the session listeners use it, over InstabugCore. c holds the session
 * sync configuration in force (c.a), I debounces the work run when a session starts, e_3 is the
 * app context (held weakly). n tells whether the SDK is on; a registers or unregisters the core's
 * listeners to match; e starts the SDK's features; m answers the app context.
 */
public final class y_2 {

    /** The session sync configuration in force. */
    public static final class SyncSettings {
        public volatile cl.a_2 a;
    }

    public final InstabugCore core;
    public final SyncSettings c = new SyncSettings();
    public final TaskDebouncer I = new TaskDebouncer(30_000L);
    public final Reference e_3;

    public y_2(InstabugCore core) {
        this.core = core;
        this.e_3 = core.appContextRef;
    }

    public static s_2 n() {
        return InstabugCore.getSdkState() == SdkState.DISABLED ? s_2.DISABLED : s_2.ENABLED;
    }

    public void a() {
        if (n() == s_2.DISABLED) {
            core.unregisterListeners();
        } else {
            core.registerListeners();
        }
    }

    public void e() {
        core.initSdkFeatures();
    }

    public Context m() {
        return (Context) e_3.get();
    }
}
