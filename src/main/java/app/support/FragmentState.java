package app.support;

import android.os.Bundle;

/** The saved state of one fragment, filed by its key in AppTaskHandler. */
public final class FragmentState {
    public final String who;
    public final Bundle savedState;

    public FragmentState(String who, Bundle savedState) {
        this.who = who;
        this.savedState = savedState;
    }
}
