package loader;

/**
 * Marks a screen that shows a loading indicator while its content loads.
 */
public interface LoaderListener {
}
