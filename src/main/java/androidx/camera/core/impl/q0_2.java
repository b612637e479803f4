package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

import camera.CameraImage;

/**
 * Adapter: an image reader over CameraX's ImageReaderProxy, under the short names its callers use
 * (j = acquireLatestImage, n = acquireNextImage, m = getMaxImages). A null frame stays null.
 */
public final class q0_2 {
    public final ImageReaderProxy reader;

    public q0_2(ImageReaderProxy reader) {
        this.reader = reader;
    }

    /** The newest frame (older queued ones are dropped), or null. */
    public CameraImage j() {
        return wrap(reader.acquireLatestImage());
    }

    /** The next queued frame, or null. */
    public CameraImage n() {
        return wrap(reader.acquireNextImage());
    }

    /** How many frames the reader can hold at once. */
    public int m() {
        return reader.getMaxImages();
    }

    private static CameraImage wrap(ImageProxy image) {
        return image == null ? null : new CameraImage(image);
    }
}
