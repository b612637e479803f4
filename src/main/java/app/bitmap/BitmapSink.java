package app.bitmap;

import app.capture.ScreenshotKey;

/**
 * A party that waits for a captured bitmap; its request is filed under it (as the key) until the
 * bitmap is delivered.
 */
public interface BitmapSink extends ScreenshotKey {
}
