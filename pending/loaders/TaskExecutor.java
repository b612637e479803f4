package loaders;

/**
 * Runs its work and gives the result; as a loader factory it builds its loader.
 */
public interface TaskExecutor {
    Object call();

    ResponseException createLoader(BitmapDescriptorFactory factory);
}
