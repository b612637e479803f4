/*
 * Serialises field values in protobuf wire format straight onto output. Each encode call reads the
 * field's tag number and integer encoding from its ProtobufTagImpl and writes a key (tag number
 * shifted left three bits, wire type in the low bits), then the payload. Calls return this so
 * fields can be chained in order.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Writes fields in protobuf wire format to an output stream. Each field's number and integer
 * encoding come from the ProtobufTagImpl it carries. With skipDefault a field holding its default
 * (empty string, zero) is left out. KEY_FIELD and VALUE_FIELD are the two fields of a map entry.
 */
public class MapEntryFields {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_FIELD = FieldDescriptor.builder("key").withProperty(new ProtobufTagImpl(1, IntEncoding.DEFAULT)).build();
    public static final FieldDescriptor VALUE_FIELD = FieldDescriptor.builder("value").withProperty(new ProtobufTagImpl(2, IntEncoding.DEFAULT)).build();

    public final OutputStream output;

    public MapEntryFields(OutputStream output) {
        this.output = output;
    }

    private static ProtobufTagImpl tagOf(FieldDescriptor field) {
        Object tag = field.getProperty(ResultKeyAnnotation.class);
        // A field without a ProtobufTagImpl cannot be given a tag number, so encoding fails with
        // EncodingException.
        if (!(tag instanceof ProtobufTagImpl)) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return (ProtobufTagImpl) tag;
    }

    public final MapEntryFields encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        if (value == null || (skipDefault && value.isEmpty())) {
            return this;
        }
        byte[] bytes = value.getBytes(CHARSET);
        // Wire type 2 (length-delimited), followed by the UTF-8 byte count, not the char count;
        // for tag 1 the key byte is 10.
        writeVarint((tagOf(field).tag << 3) | 2);
        writeVarint(bytes.length);
        output.write(bytes);
        return this;
    }

    public final MapEntryFields encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtobufTagImpl tag = tagOf(field);
        switch (tag.intEncoding) {
            case SIGNED:
                writeVarint(tag.tag << 3);
                // ZigZag mapping keeps small negatives short: 0 becomes 0, -1 becomes 1, 1 becomes
                // 2, and -2 becomes 3.
                writeVarint((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                writeVarint((tag.tag << 3) | 5);
                // Wire type 5: four bytes, least significant first.
                output.write(value & 0xff);
                output.write((value >> 8) & 0xff);
                output.write((value >> 16) & 0xff);
                output.write((value >>> 24) & 0xff);
                break;
            default:
                writeVarint(tag.tag << 3);
                // The int widens to long with its sign, so a negative value takes ten varint
                // bytes.
                writeVarint64(value);
                break;
        }
        return this;
    }

    private void writeVarint(int value) throws IOException {
        // Masking to unsigned 32 bits keeps keys and lengths from sign-extending to ten bytes.
        writeVarint64(value & 0xffffffffL);
    }

    private void writeVarint64(long value) throws IOException {
        // Seven bits per byte, low group first, with the high bit set while more bytes follow: 300
        // becomes 0xAC then 0x02.
        while ((value & ~0x7fL) != 0) {
            output.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }
}
