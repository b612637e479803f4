package app.core;

import androidx.camera.core.impl.o1_2;
import app.camera.CaptureState;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.EncoderSupport;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Tags 1 to 3 follow the field order inferenceCommonLogEvent, options, imageInfo.
        // finishFields attaches the last tag, so tags and order have to change together.
        o1_2 inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        CaptureState inferenceCommonLogEventTag = new CaptureState(10);
        inferenceCommonLogEventTag.tag = 1;
        o1_2 optionsField = EncoderSupport.addField(inferenceCommonLogEventTag, inferenceCommonLogEventField, "options");
        CaptureState optionsTag = new CaptureState(10);
        optionsTag.tag = 2;
        o1_2 imageInfoField = EncoderSupport.addField(optionsTag, optionsField, "imageInfo");
        CaptureState imageInfoTag = new CaptureState(10);
        imageInfoTag.tag = 3;
        EncoderSupport.finishFields(imageInfoTag, imageInfoField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderSupport.checkValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
