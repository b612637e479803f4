/*
 * Holds a single shared encoder for the logEventKey, eventCount and inferenceDurationStats fields.
 * Its static initializer passes each builder to IbgLogger.nextField with the next field name and a
 * CaptureState whose index counts up from 1. IbgLogger.lastField closes the chain with index 3,
 * and encode checks the value with IbgLogger.checkValue before casting the context.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * {@link ObjectEncoder} describing the logEventKey, eventCount and inferenceDurationStats fields.
 */
public final class InferenceStatsEncoder3 implements ObjectEncoder {

    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        FieldDescriptor.Builder builder2 = IbgLogger.nextField(captureState, builder, "eventCount");
        CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        FieldDescriptor.Builder builder3 = IbgLogger.nextField(captureState2, builder2, "inferenceDurationStats");
        CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        IbgLogger.lastField(captureState3, builder3);
    }

    @Override
    public void encode(Object o, Object o2) {
        IbgLogger.checkValue(o);
        ObjectEncoderContext writer = (ObjectEncoderContext) o2;
        throw null;
    }
}
