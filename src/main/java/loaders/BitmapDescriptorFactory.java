package loaders;

/**
 * Builds the loader that turns models of one class into data of another.
 */
public interface BitmapDescriptorFactory {
    ResponseException build(Class modelClass, Class dataClass);
}
