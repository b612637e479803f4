/*
 * A singleton ObjectEncoder whose static block sets up descriptors for modelType, isDownloaded and
 * modelName, numbered 1, 2 and 3 in the order they are chained. Each chain call gets the previous
 * tag and builder together with the next name, and finish gets the last pair. encode checks its
 * value argument first.
 */
package app.core;


import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import app.proto.ProtoTag;
import app.support.EncoderSupport;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        ProtoTag modelTypeTag = new ProtoTag(10);
        // Each ProtoTag is configured before it is passed to chain or finish.
        modelTypeTag.tag = 1;
        FieldDescriptor.Builder isDownloadedBuilder = EncoderSupport.chain(modelTypeTag, modelTypeBuilder, "isDownloaded");
        ProtoTag isDownloadedTag = new ProtoTag(10);
        isDownloadedTag.tag = 2;
        FieldDescriptor.Builder modelNameBuilder = EncoderSupport.chain(isDownloadedTag, isDownloadedBuilder, "modelName");
        ProtoTag modelNameTag = new ProtoTag(10);
        modelNameTag.tag = 3;
        EncoderSupport.finish(modelNameTag, modelNameBuilder);
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderSupport.check(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
