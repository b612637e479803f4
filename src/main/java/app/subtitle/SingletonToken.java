package app.subtitle;

/**
 * Marks the constructor that builds the shared instance of a helper (see
 * SubtitleDecoderFactory.ensureInstance); it is only passed as null.
 */
public final class SingletonToken {

    private SingletonToken() {
    }
}
