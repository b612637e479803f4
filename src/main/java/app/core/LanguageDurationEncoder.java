/*
 * Holds a single shared encoder for the language, durationMs and errorCode fields. Its static
 * initializer chains their builders through IbgLogger.nextField, giving each builder a
 * CaptureState with an index from 1 upward. The errorCode builder goes to IbgLogger.lastField with
 * index 3, and encode checks the value with IbgLogger.checkValue first.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * {@link ObjectEncoder} describing the language, durationMs and errorCode fields.
 */
public final class LanguageDurationEncoder implements ObjectEncoder {

    public static final LanguageDurationEncoder INSTANCE = new LanguageDurationEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("language");
        CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        FieldDescriptor.Builder builder2 = IbgLogger.nextField(captureState, builder, "durationMs");
        CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        FieldDescriptor.Builder builder3 = IbgLogger.nextField(captureState2, builder2, "errorCode");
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
