package app.exceptions;

/**
 * A Hilt fragment that hands out its fragment component. getComponent is the same component
 * that the fragment's generatedComponent gives Hilt's own lookups.
 */
public interface ComponentSource {

    /** The fragment's component, built on first use. */
    Object getComponent();
}
