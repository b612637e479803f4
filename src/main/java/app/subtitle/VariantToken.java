package app.subtitle;

/**
 * Marks the constructor that builds a helper for one of its variants rather than the shared
 * instance; it is only passed as null.
 */
public final class VariantToken {

    private VariantToken() {
    }
}
