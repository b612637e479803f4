package core;

/**
 * Work on the SDK core, posted on the core executor. Kind 1 stops the SDK (it is disabled), as
 * asked before it was built.
 */
public final class CoreTask implements Runnable {
    public final SdkCore core;
    public final int kind;

    public CoreTask(SdkCore core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Instabug.disable();
        }
    }
}
