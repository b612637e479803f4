package app.ui2;

/**
 * The view side of the SDK's screens (chat, surveys, feature requests, bug reporting): the
 * fragments and activities that a presenter drives. Each screen's contract extends it.
 */
public interface ChatItem {
}
