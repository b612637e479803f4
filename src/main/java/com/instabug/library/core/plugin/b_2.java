package com.instabug.library.core.plugin;

import android.net.Uri;

/**
 * What runs when an option of the invocation prompt ({@link c_2}) is chosen: it gets the
 * screenshot taken for the prompt (may be null) and the ids of the chosen option's path.
 */
public interface b_2 {
    void p(Uri uri, String... args);
}
