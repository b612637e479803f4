package transforms;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import futures.FutureResult;

/**
 * Turns an input into the asynchronous result of the next step. It is a CameraX AsyncFunction, so
 * it can be passed to Futures.transformAsync.
 */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
    @Override
    FutureResult apply(Object input);
}
