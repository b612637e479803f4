/*
 * Describes a three-field inference log event for the Firebase encoders library. The static
 * initializer builds descriptors for "inferenceCommonLogEvent", "options" and "imageInfo", each
 * tagged by a CaptureState with index 1, 2 or 3 in that order.
 */
package app.subtitle;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import logging.IbgLogger;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldDescriptor.Builder descriptor = FieldDescriptor.builder("inferenceCommonLogEvent");
        CaptureState builder = new CaptureState(11);
        builder.index = 1;
        // nextField takes the previous builder plus the next field's name, and its result is
        // passed to the following call.
        FieldDescriptor.Builder descriptor2 = IbgLogger.nextField(builder, descriptor, "options");
        CaptureState builder2 = new CaptureState(11);
        builder2.index = 2;
        FieldDescriptor.Builder descriptor3 = IbgLogger.nextField(builder2, descriptor2, "imageInfo");
        CaptureState builder3 = new CaptureState(11);
        builder3.index = 3;
        IbgLogger.lastField(builder3, descriptor3);
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        IbgLogger.checkValue(obj);
        // The second argument must be an ObjectEncoderContext, or this cast throws
        // ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
