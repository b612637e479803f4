package actionmode;

/**
 * An action mode the app starts through the support library; TaggedHolder (kind 1) shows it to
 * a framework ActionMode.Callback through an ActionModeWrapper.
 */
public abstract class ActionModeHandle extends androidx.appcompat.view.ActionMode {
}
