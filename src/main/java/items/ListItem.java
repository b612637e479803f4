package items;

/**
 * An item of a list that is made first and filled in by its list's owner afterwards.
 */
public class ListItem {
}
