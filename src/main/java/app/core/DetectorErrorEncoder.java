/*
 * Provides a singleton ObjectEncoder and, in its static initializer, builds descriptors for two
 * fields in order. The first field's builder goes to IbgLogger.nextField with a CaptureState of
 * index 1. The builder that call returns goes to lastField with index 2, so the second call
 * depends on the first.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: detectorOptions, errorCode
public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final app.core.DetectorErrorEncoder INSTANCE = new app.core.DetectorErrorEncoder();

    static {
        final FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder errorCode = IbgLogger.nextField(captureState, detectorOptions, "errorCode");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        IbgLogger.lastField(captureState2, errorCode);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
