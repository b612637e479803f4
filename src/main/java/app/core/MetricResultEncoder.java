/*
 * Provides a singleton ObjectEncoder whose static initializer builds three field descriptors in
 * order, tagging the builder of field k with a fresh CaptureState of index k. IbgLogger.nextField
 * takes each builder plus the next field name and returns the next builder, so each step needs the
 * previous one. lastField receives the third builder at index 3.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import logging.IbgLogger;

// Fields: numSamples, errorCode, metricResults
public final class MetricResultEncoder implements ObjectEncoder {
    public static final app.core.MetricResultEncoder INSTANCE = new app.core.MetricResultEncoder();

    static {
        final FieldDescriptor.Builder numSamples = FieldDescriptor.builder("numSamples");
        final CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        final FieldDescriptor.Builder errorCode = IbgLogger.nextField(captureState, numSamples, "errorCode");
        final CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        final FieldDescriptor.Builder metricResults = IbgLogger.nextField(captureState2, errorCode, "metricResults");
        final CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        IbgLogger.lastField(captureState3, metricResults);
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        IbgLogger.requireValue(o);
        throw null;
    }
}
