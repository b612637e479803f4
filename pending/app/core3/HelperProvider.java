package app.core3;

/**
 * Creates a new tp.g_2 on every call. ComponentImpl wraps it with wp.a_2.a.
 */
public final class HelperProvider implements sq.a_2 {
    @Override
    public final Object get() {
        return new tp.g_2();
    }
}
