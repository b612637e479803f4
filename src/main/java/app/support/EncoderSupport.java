package app.support;

import app.camera.CaptureState;
import app.proto.ProtoTag;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * Steps of the encoders' field tables: each call numbers the field being built with its protobuf
 * tag, builds it, and starts the builder of the next field by name.
 */
public final class EncoderSupport {

    private EncoderSupport() {
    }

    /** Numbers builder with tag's number (its index), builds it, and starts nextName. */
    public static FieldDescriptor.Builder addField(CaptureState tag, FieldDescriptor.Builder builder, String nextName) {
        finishFields(tag, builder);
        return FieldDescriptor.builder(nextName);
    }

    /** Numbers builder with tag, builds it, and starts nextName. */
    public static FieldDescriptor.Builder chain(ProtoTag tag, FieldDescriptor.Builder builder, String nextName) {
        finish(tag, builder);
        return FieldDescriptor.builder(nextName);
    }

    /** Numbers the last field with tag's number (its index) and builds it. */
    public static FieldDescriptor finishFields(CaptureState tag, FieldDescriptor.Builder builder) {
        ProtoTag protoTag = new ProtoTag(10);
        protoTag.tag = tag.index;
        return finish(protoTag, builder);
    }

    /** Numbers the last field with tag and builds it. */
    public static FieldDescriptor finish(ProtoTag tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(tag).build();
    }

    /**
     * The value an encoder is handed must be present; returns it.
     */
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("value to encode is null");
        }
        return value;
    }

    /** The same as check. */
    public static Object checkValue(Object value) {
        return check(value);
    }
}
