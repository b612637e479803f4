/*
 * Posted as a Runnable, it sends one feature request when run: service.sendFeature gets feature
 * and callback, and the caller learns the outcome only through that callback.
 */
package runnables;

import app.network2.RequestCallback;
import features.FeatureRequestVote;
import service.FeatureRequestService;

/**
 * Sends a feature request with the service (kind 16), reporting to callback.
 */
public final class TaggedRunnable implements Runnable {
    public final FeatureRequestService service;
    public final FeatureRequestVote feature;
    public final RequestCallback callback;
    public final int kind;

    public TaggedRunnable(FeatureRequestService service, FeatureRequestVote feature, RequestCallback callback, int kind) {
        this.service = service;
        this.feature = feature;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this task; nothing is caught here, so an exception
        // from sendFeature reaches that thread.
        service.sendFeature(feature, callback);
    }
}
