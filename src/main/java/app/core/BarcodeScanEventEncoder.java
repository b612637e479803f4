/*
 * Holds a single shared encoder for the supportedFormats, durationMs, errorCode and
 * allowManualInput fields. Its static initializer builds their descriptors as one chain: each
 * IbgLogger.nextField call takes the previous builder, a CaptureState and the next field name, and
 * IbgLogger.lastField closes the chain. encode passes the value to IbgLogger.checkValue and casts
 * the second argument to an ObjectEncoderContext.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * {@link ObjectEncoder} describing the supportedFormats, durationMs, errorCode and allowManualInput fields.
 */
public final class BarcodeScanEventEncoder implements ObjectEncoder {

    public static final BarcodeScanEventEncoder INSTANCE = new BarcodeScanEventEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("supportedFormats");
        CaptureState captureState = new CaptureState(10);
        captureState.index = 1;
        // The CaptureState with index 1 travels with the supportedFormats builder, and each later
        // state is one higher, so the indexes 1 to 4 follow the order of the names here.
        FieldDescriptor.Builder builder2 = IbgLogger.nextField(captureState, builder, "durationMs");
        CaptureState captureState2 = new CaptureState(10);
        captureState2.index = 2;
        FieldDescriptor.Builder builder3 = IbgLogger.nextField(captureState2, builder2, "errorCode");
        CaptureState captureState3 = new CaptureState(10);
        captureState3.index = 3;
        FieldDescriptor.Builder builder4 = IbgLogger.nextField(captureState3, builder3, "allowManualInput");
        CaptureState captureState4 = new CaptureState(10);
        captureState4.index = 4;
        IbgLogger.lastField(captureState4, builder4);
    }

    @Override
    public void encode(Object o, Object o2) {
        IbgLogger.checkValue(o);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
