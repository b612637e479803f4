/*
 * Holds a single shared encoder for the errorCode, isColdCall, imageInfo and detectorOptions
 * fields. Its static initializer chains their builders through IbgLogger.nextField, pairing each
 * builder with a CaptureState whose index rises from 1 to 4, and IbgLogger.lastField closes the
 * chain. encode checks the value with IbgLogger.checkValue and casts the second argument to an
 * ObjectEncoderContext.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * {@link ObjectEncoder} describing the errorCode, isColdCall, imageInfo and detectorOptions fields.
 */
public final class InferenceErrorEventEncoder implements ObjectEncoder {

    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final InferenceErrorEventEncoder INSTANCE = new InferenceErrorEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        FieldDescriptor.Builder builder2 = IbgLogger.nextField(captureState, builder, "isColdCall");
        CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        FieldDescriptor.Builder builder3 = IbgLogger.nextField(captureState2, builder2, "imageInfo");
        CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        // The detectorOptions builder is the last link, so it goes to lastField with index 4.
        FieldDescriptor.Builder builder4 = IbgLogger.nextField(captureState3, builder3, "detectorOptions");
        CaptureState captureState4 = new CaptureState(10);
        captureState4.index = 4;
        IbgLogger.lastField(captureState4, builder4);
    }

    @Override
    public void encode(Object o, Object o2) {
        IbgLogger.checkValue(o);
        ObjectEncoderContext writer = (ObjectEncoderContext) o2;
        throw null;
    }
}
