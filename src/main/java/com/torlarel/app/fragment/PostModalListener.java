package com.torlarel.app.fragment;

import com.torlarel.app.feed.model.PostModalResponse;

/**
 * Notified when a post modal has loaded and when it closes.
 */
public interface PostModalListener {
    void onClose();

    /** The modal's dismiss button: by default the same as a close. */
    default void onDismiss() {
        onClose();
    }

    void onPostModalLoaded(PostModalResponse postModalResponse);
}
