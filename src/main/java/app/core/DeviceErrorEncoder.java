/*
 * Holds a single shared ObjectEncoder instance, and its static initializer prepares two field
 * descriptors. Position tags come from new CaptureState objects: index 1 for the first field's
 * builder and index 2 for the second. nextField must run before lastField because lastField
 * receives the builder that nextField returns.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: deviceInfos, errorInfo
public final class DeviceErrorEncoder implements ObjectEncoder {
    public static final app.core.DeviceErrorEncoder INSTANCE = new app.core.DeviceErrorEncoder();

    static {
        final FieldDescriptor.Builder deviceInfos = FieldDescriptor.builder("deviceInfos");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder errorInfo = IbgLogger.nextField(captureState, deviceInfos, "errorInfo");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        IbgLogger.lastField(captureState2, errorInfo);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
