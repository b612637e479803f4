package app.core3;

/**
 * Creates a new tp.g_2 on every call. ComponentImpl wraps it with dagger.internal.DoubleCheck.provider.
 */
public final class HelperProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new tp.g_2();
    }
}
