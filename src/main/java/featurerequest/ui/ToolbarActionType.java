package featurerequest.ui;

/**
 * How a toolbar action is shown: as an icon, as text, or as the vote button with its count.
 */
public enum ToolbarActionType {
    ICON,
    TEXT,
    VOTE
}
