package v4;

import app.rx.CompletableEmitter;

/**
 * Does its work for a subscriber of a completable and signals it.
 */
public interface EventCallback {
    void onSubscribe(CompletableEmitter emitter);
}
