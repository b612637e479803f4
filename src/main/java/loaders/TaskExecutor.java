package loaders;

import java.util.concurrent.Callable;

/**
 * Runs its work and gives the result (so it can be handed to an executor or a fromCallable
 * source); as a loader factory it builds its loader.
 */
public interface TaskExecutor extends Callable<Object> {
    @Override
    Object call();

    ResponseException createLoader(BitmapDescriptorFactory factory);
}
