/*
 * Encoder singleton for an inference log event: encode hands the value to IbgLogger.checkValue and
 * casts the context, then throws without writing anything.
 */
package app.core;

import app.camera.CaptureState;
import logging.IbgLogger;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    @Override
    public final void encode(Object object, Object object2) {
        IbgLogger.checkValue(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        // Always fails: there is no encoding for this type.
        throw null;
    }

    static {
        // Builds the descriptor chain in field order. Each nextField call takes a property whose
        // index is one higher than the last, the current builder and the next field name, and
        // returns the builder that the following call uses. lastField closes the chain at index 5,
        // so indices 1 to 5 line up with the five names.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        CaptureState property;
        (property = new CaptureState(10)).index = 1;
        builder = IbgLogger.nextField(property, builder, "options");
        (property = new CaptureState(10)).index = 2;
        builder = IbgLogger.nextField(property, builder, "modelInitializationMs");
        (property = new CaptureState(10)).index = 3;
        builder = IbgLogger.nextField(property, builder, "confidenceThreshold");
        (property = new CaptureState(10)).index = 4;
        builder = IbgLogger.nextField(property, builder, "imageInfo");
        (property = new CaptureState(10)).index = 5;
        IbgLogger.lastField(property, builder);
    }
}
