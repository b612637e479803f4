package app.ui.actions;

/**
 * Listener that a summon view is given for the end of its summon animation. The base view keeps
 * no listener, so no member is called yet.
 */
public interface SessionTimeTrackerProvider {
}
