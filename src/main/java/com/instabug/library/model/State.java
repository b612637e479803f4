package com.instabug.library.model;

import android.net.Uri;

/**
 * The device and app state captured with a report (bug, crash, ANR, termination). It is stored as
 * a file; {@link #uri} points at that file, null until it is written.
 */
public class State {

    /** Where the state file is stored; null until it is written. */
    public Uri uri;

    /**
     * What a state-building step reports when it has finished.
     */
    public interface Action {
    }
}
