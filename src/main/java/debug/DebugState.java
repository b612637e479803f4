package debug;

import android.os.Debug;

/**
 * Whether the process is being debugged: a debugger attached, or waiting for one.
 */
public final class DebugState {

    public boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
