package app.instabug;

import app.core7.SdkConfig;
import app.exceptions.VoidTask;

/**
 * A colour setting of the bug-report SDK, run on the SDK's API executor; {@code kind} names the
 * setting. Kind 4: the primary colour (the one its screens, buttons and annotation handles use).
 */
public final class InstabugColorTask implements VoidTask {
    public final int color;
    public final int kind;

    public InstabugColorTask(int color, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown colour setting " + kind);
        }
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        SdkConfig.getInstance().color = color;
    }
}
