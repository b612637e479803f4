package app.bitmap;

/**
 * Marks a party that waits for a captured bitmap; the capture handler keeps its pending requests
 * under these and drops them once the bitmap is delivered.
 */
public interface BitmapSink {
}
