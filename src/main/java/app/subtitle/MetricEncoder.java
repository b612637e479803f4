/*
 * Describes a two-field metric event for the Firebase encoders library. The static initializer
 * builds descriptors for "metric" at index 1 and "result" at index 2, and encode takes its
 * ObjectEncoderContext from the second argument.
 */
package app.subtitle;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.IbgLogger;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder("metric");
        CaptureState builder = new CaptureState(11);
        builder.index = 1;
        FieldDescriptor.Builder descriptor2 = IbgLogger.nextField(builder, descriptor, "result");
        CaptureState builder2 = new CaptureState(11);
        builder2.index = 2;
        IbgLogger.lastField(builder2, descriptor2);
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        IbgLogger.checkValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
