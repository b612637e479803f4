package androidx.camera.core.impl;

/**
 * The cameras the device reports do not match what it claims to have (e.g. no back camera on a
 * device with the back camera feature), so camera use cannot be set up.
 */
public final class y_2 extends Exception {
    public y_2(Throwable cause) {
        super(cause);
    }
}
