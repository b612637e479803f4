package imaging;

/**
 * Small helpers the image code calls in place of writing them out each time.
 */
public final class InlineHelpers {

    private InlineHelpers() {
    }

    /**
     * Releases an item taken off a queue that will not be handled: an item that holds a resource
     * (an image, a stream) is closed; any other item, or null, needs nothing.
     */
    public static void consume(Object item) {
        if (item instanceof AutoCloseable) {
            try {
                ((AutoCloseable) item).close();
            } catch (Exception e) {
                androidx.camera.core.Logger.w("ImageCapture", "Failed to close a dropped item", e);
            }
        }
    }

    /** A builder started with prefix, value and suffix, for messages such as bounds errors. */
    public static StringBuilder builderOf(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
