package terminations;

import java.util.TimerTask;

/** Runs when the app has stayed in background long enough: the helper stops counting it as in use. */
public final class TerminationTimerTask extends TimerTask {
    public final TerminationsHelper helper;

    public TerminationTimerTask(TerminationsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.markBackground();
    }
}
