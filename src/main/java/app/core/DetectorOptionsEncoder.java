/*
 * Holds a single shared encoder for the detectorOptions and errorCode fields. Its static
 * initializer hands the detectorOptions builder and a CaptureState of index 1 to
 * IbgLogger.nextField, then passes the returned errorCode builder and a state of index 2 to
 * IbgLogger.lastField.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Describes the detectorOptions and errorCode fields. */
public final class DetectorOptionsEncoder implements ObjectEncoder {

    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        FieldDescriptor.Builder builder2 = IbgLogger.nextField(captureState, builder, "errorCode");
        CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        IbgLogger.lastField(captureState2, builder2);
    }

    @Override
    public void encode(Object o, Object o2) {
        IbgLogger.checkValue(o);
        ObjectEncoderContext writer = (ObjectEncoderContext) o2;
        throw null;
    }
}
