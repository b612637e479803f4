package maps;

/**
 * The store map callbacks' name for {@link MapReadyListener}; it adds nothing.
 */
public interface MapReadyCallback extends MapReadyListener {
}
