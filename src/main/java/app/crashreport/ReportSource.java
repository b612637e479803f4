/*
 * Turns an integer type code into a fixed label and a shared singleton handler. Both are chosen
 * once in the constructor and never change. Each code gets its own label and its own handler
 * singleton.
 */
package app.crashreport;

import app.flags.BooleanFlagProvider;
import app.rx.schedulers.SchedulerSupplier;
import app.sessions.ExitReasonSource;
import app.sessions.FalseSupplier;

import kotlin.jvm.internal.Lambda;

import ndk.NdkHandler;

public final class ReportSource implements ExitReasonSource {

    public final String label;
    /**
     * Typed as Lambda, so every singleton chosen below must extend it.
     */
    public final Lambda handler;

    // Maps a source type code to its label and handler; unknown codes fall back to "anr".
    public ReportSource(int type) {
        // Code 1 gives ndk, 2 gives unknown, 3 gives crash and 4 gives termination. Any other
        // value, including 0 or a negative number, gives anr.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        this.label = "anr";
                        this.handler = CurrentSessionProvider.INSTANCE;
                        return;
                    }
                    this.label = "termination";
                    this.handler = SchedulerSupplier.INSTANCE;
                    return;
                }
                this.label = "crash";
                this.handler = BooleanFlagProvider.INSTANCE;
                return;
            }
            this.label = "unknown";
            this.handler = FalseSupplier.INSTANCE;
            return;
        }
        this.label = "ndk";
        this.handler = NdkHandler.INSTANCE;
    }
}
