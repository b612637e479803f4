package chat.ui;

/**
 * The activity that hosts the chats list; the list hands the chat picked by the user to it.
 */
public interface ChatHost {
}
