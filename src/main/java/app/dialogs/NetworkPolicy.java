package app.dialogs;

/**
 * Companion of ScreenId. Screens are matched through ScreenId.getId, so it carries no lookup.
 */
public final class NetworkPolicy {
}
