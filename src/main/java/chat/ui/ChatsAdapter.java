package chat.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.model.Chat;
import app.model.Direction;
import app.model.Message;

import com.instabug.chat.R;

import core.Instabug;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations list: one row per chat, showing who wrote its latest message, that message's
 * text and time, and how many messages are still unread. ChatsPresenter swaps in a new chats list
 * and asks for a redraw when the cache changes.
 */
public final class ChatsAdapter extends BaseAdapter {
    public List<Chat> chats;

    public ChatsAdapter(ArrayList<Chat> chats) {
        this.chats = chats;
    }

    /**
     * The host app's name as its launcher shows it, or an empty string when the SDK has no
     * context yet.
     */
    public static String getAppName() {
        Context context = Instabug.getContext();
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        CharSequence label = packageManager != null ? packageManager.getApplicationLabel(info) : null;
        if (label != null) {
            return label.toString();
        }
        return info.nonLocalizedLabel != null ? info.nonLocalizedLabel.toString() : "";
    }

    @Override
    public int getCount() {
        return chats == null ? 0 : chats.size();
    }

    @Override
    public Chat getItem(int position) {
        return chats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConversationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.instabug_conversation_list_item, parent, false);
            holder = new ConversationViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConversationViewHolder) convertView.getTag();
        }
        bind(holder, getItem(position));
        return convertView;
    }

    /**
     * Fills one row from the chat's latest message, under the name of the other side (the latest
     * reply's sender); a chat without messages shows empty texts.
     */
    private void bind(ConversationViewHolder holder, Chat chat) {
        Message last = latestMessage(chat, null);
        Message reply = latestMessage(chat, Direction.OUTBOUND);
        if (holder.senderName != null) {
            holder.senderName.setText(reply != null && reply.senderName != null ? reply.senderName : "");
        }
        if (holder.snippetText != null) {
            holder.snippetText.setText(last != null && last.body != null ? last.body : "");
        }
        if (holder.timeText != null) {
            long time = last == null ? 0L : (last.messagedAt != 0L ? last.messagedAt : last.createdAt);
            holder.timeText.setText(time == 0L ? "" : DateUtils.getRelativeTimeSpanString(time * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        }
        if (holder.unreadBadge != null) {
            int unread = chat.getUnreadCount();
            holder.unreadBadge.setText(String.valueOf(unread));
            holder.unreadBadge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The chat's message with the latest time in that direction (any when null), or null when it has none. */
    static Message latestMessage(Chat chat, Direction direction) {
        Message latest = null;
        if (chat == null || chat.messages == null) {
            return null;
        }
        for (Object item : chat.messages) {
            if (!(item instanceof Message)) {
                continue;
            }
            Message message = (Message) item;
            if (direction != null && message.direction != direction) {
                continue;
            }
            if (latest == null || messageTime(message) >= messageTime(latest)) {
                latest = message;
            }
        }
        return latest;
    }

    /** When the message was sent, falling back to when it was made. */
    static long messageTime(Message message) {
        return message.messagedAt != 0L ? message.messagedAt : message.createdAt;
    }
}
