package app.proto;

import java.lang.annotation.Annotation;

/**
 * The protobuf field number of one encoded field, attached to its FieldDescriptor as a property.
 * The number given to the constructor is the integer encoding kind (10 for the default encoding);
 * tag is set afterwards.
 */
public final class ProtoTag implements Annotation {

    public final int intEncoding;
    public int tag;

    public ProtoTag(int intEncoding) {
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoTag.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoTag && ((ProtoTag) other).tag == tag
                && ((ProtoTag) other).intEncoding == intEncoding;
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ intEncoding);
    }

    @Override
    public String toString() {
        return "@Protobuf(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
