package reactive;

import emitters.Emitter;

/**
 * A completable source: runs its work for each subscriber and reports to the emitter.
 */
public interface OnSubscribe {
    void subscribe(Emitter emitter);
}
