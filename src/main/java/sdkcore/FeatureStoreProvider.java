/*
 * Each get reads the shared listener from Contexts again. FeatureFetcher passes INSTANCE to its
 * featuresLazy field and then feeds that listener fetched feature values and reset calls.
 */
package sdkcore;

import kotlin.jvm.internal.Lambda;

import app.callbacks.ValueSource;

import app.listeners.ResultListener;

import services.Contexts;

// Supplies the ResultListener held by Contexts
public final class FeatureStoreProvider extends Lambda implements ValueSource {

    public static final FeatureStoreProvider INSTANCE = new FeatureStoreProvider();

    public FeatureStoreProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return (ResultListener) Contexts.resultListenerLazy.getValue();
    }
}
