package navigation;

import android.content.Context;
import android.content.Intent;

import com.instabug.chat.ui.ChatActivity;

/** Intents that open the SDK's chat screens. */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    /** Opens the list of chats. */
    public static Intent createChatsIntent(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Opens the chat with the given number. */
    public static Intent createChatIntent(Context context, String chatNumber) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_number", chatNumber);
        return intent;
    }
}
