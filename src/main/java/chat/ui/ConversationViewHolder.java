/*
 * Holds the subviews of one conversation row, each found by id from the row view when the holder
 * is built. Later code can reach the avatar, texts and unread badge through these fields without
 * repeating the lookups.
 */
package chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.ui.custom.CircularImageView;

public final class ConversationViewHolder {
    public final CircularImageView avatar;
    public final LinearLayout container;
    public final TextView senderName;
    public final TextView snippetText;
    public final TextView timeText;
    public final TextView unreadBadge;

    /**
     * findViewById returns null when the row layout lacks an id, so any of these fields may be
     * null.
     */
    public ConversationViewHolder(View view) {
        container = view.findViewById(R.id.conversation_list_item_container);
        senderName = view.findViewById(R.id.instabug_txt_message_sender);
        avatar = view.findViewById(R.id.instabug_message_sender_avatar);
        timeText = view.findViewById(R.id.instabug_txt_message_time);
        unreadBadge = view.findViewById(R.id.instabug_unread_messages_count);
        snippetText = view.findViewById(R.id.instabug_txt_message_snippet);
    }
}
