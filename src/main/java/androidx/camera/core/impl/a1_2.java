package androidx.camera.core.impl;

/**
 * A role of the shared holder (MultiTypeHolder) in the camera code; no caller reaches it through
 * this type.
 */
public interface a1_2 {
}
