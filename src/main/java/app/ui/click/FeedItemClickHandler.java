package app.ui.click;

/**
 * Handles the clicks on a feed item: after the item's own click listener has run,
 * SwitchClickListener (kind 0) hands the handler the action to take (1 for a tap).
 */
public interface FeedItemClickHandler {
    void dispatch(int action);
}
