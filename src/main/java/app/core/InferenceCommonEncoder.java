/*
 * A singleton ObjectEncoder whose static block sets up descriptors for three fields:
 * inferenceCommonLogEvent, options and imageInfo. Each EncoderSupport.chain call receives the tag
 * and builder of the field before it, plus the next field name, and finish receives the last pair.
 * encode checks the value and casts the context.
 */
package app.core;


import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import app.proto.ProtoTag;
import app.support.EncoderSupport;

public final class InferenceCommonEncoder implements ObjectEncoder {
    public static final InferenceCommonEncoder INSTANCE = new InferenceCommonEncoder();

    static {
        FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoTag commonEventTag = new ProtoTag(10);
        // Tag numbers follow field order: 1 here, 2 for options and 3 for imageInfo. Each tag is
        // set before its builder is passed on.
        commonEventTag.tag = 1;
        FieldDescriptor.Builder optionsBuilder = EncoderSupport.chain(commonEventTag, commonEventBuilder, "options");
        ProtoTag optionsTag = new ProtoTag(10);
        optionsTag.tag = 2;
        FieldDescriptor.Builder imageInfoBuilder = EncoderSupport.chain(optionsTag, optionsBuilder, "imageInfo");
        ProtoTag imageInfoTag = new ProtoTag(10);
        imageInfoTag.tag = 3;
        EncoderSupport.finish(imageInfoTag, imageInfoBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderSupport.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
