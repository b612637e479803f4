package com.instabug.bug;

import com.instabug.library.core.plugin.a_2;

/**
 * The bug-reporting plugin. Its state is 0 while no report is being written and non-zero while
 * the reporting screens are open.
 */
public class BugPlugin extends a_2 {

    private volatile int state;

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean isForegroundBusy() {
        return state != 0;
    }
}
