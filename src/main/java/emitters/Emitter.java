package emitters;

import resources.Releasable;

/**
 * Where a completable source reports: the resource it holds while running (released when the
 * subscriber stops listening), then its completion or error.
 */
public interface Emitter {
    void setResource(Releasable resource);

    void complete();

    void error(Throwable error);
}
