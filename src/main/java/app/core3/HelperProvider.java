package app.core3;

/**
 * Creates a new ActivityRetainedLifecycle on every call. ComponentImpl wraps it with dagger.internal.DoubleCheck.provider.
 */
public final class HelperProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
