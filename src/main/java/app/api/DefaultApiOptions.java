package app.api;

/**
 * Options of an API that takes none.
 */
public final class DefaultApiOptions {
    public static final DefaultApiOptions NONE = new DefaultApiOptions();

    private DefaultApiOptions() {
    }
}
