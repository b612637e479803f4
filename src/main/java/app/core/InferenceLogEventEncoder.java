/*
 * Registers the field descriptors for a Firebase ObjectEncoder of an inference log event:
 * inferenceCommonLogEvent, options and imageInfo, tagged 1 to 3 in that order.
 */
package app.core;

import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.EncoderSupport;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Each tag goes with the builder passed alongside it, and the builder that addField
        // returns belongs to the next named field.
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        CaptureState inferenceCommonLogEventTag = new CaptureState(10);
        inferenceCommonLogEventTag.index = 1;
        FieldDescriptor.Builder optionsField = EncoderSupport.addField(inferenceCommonLogEventTag, inferenceCommonLogEventField, "options");
        CaptureState optionsTag = new CaptureState(10);
        optionsTag.index = 2;
        FieldDescriptor.Builder imageInfoField = EncoderSupport.addField(optionsTag, optionsField, "imageInfo");
        CaptureState imageInfoTag = new CaptureState(10);
        imageInfoTag.index = 3;
        EncoderSupport.finishFields(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderSupport.checkValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
