package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.core.di.TaggedHandler;

/**
 * Protobuf wire output: the short-named writes of one field each go to a CodedOutputStream. c is
 * the field writer (a TaggedHandler) that message schemas write nested messages through.
 */
public final class s_2 {
    public final CodedOutputStream out;
    public TaggedHandler c;

    public s_2(CodedOutputStream out) {
        this.out = out;
    }

    /** Writes a tag: field number and wire type. */
    public void U(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    /** uint64 field. */
    public void X(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    /** uint32 field. */
    public void V(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    /** int32 field (also enums). */
    public void O(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /** fixed32 field. */
    public void K(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    /** fixed64 field. */
    public void M(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    /** bool field. */
    public void G(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** bytes field. */
    public void I(int fieldNumber, l_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.value);
    }

    /** string field. */
    public void S(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    /** Embedded message field: its length, then its fields as schema writes them. */
    public void Q(int fieldNumber, b_2 message, r1_2 schema) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.getSerializedSize());
        schema.c(message, c);
    }
}
