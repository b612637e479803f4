package y3;

/**
 * Makes a loader, taking the loaders it builds on from the registry.
 */
public interface LoaderFactory {

    LoadedImage createLoader(LoaderRegistry registry);
}
