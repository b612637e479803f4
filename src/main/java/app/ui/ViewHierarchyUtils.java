package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a chat screen: the intent of {@link navigation.ViewHierarchyUtils#createChatIntent}.
 */
public final class ViewHierarchyUtils {

    private ViewHierarchyUtils() {
    }

    /** Opens the chat with the given number. */
    public static Intent createIntent(Context context, String chatNumber) {
        return navigation.ViewHierarchyUtils.createChatIntent(context, chatNumber);
    }
}
