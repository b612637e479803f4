package androidx.datastore.preferences.protobuf;

/**
 * An immutable run of bytes as a protobuf bytes field holds it.
 */
public final class l_2 {
    public final ByteString value;

    public l_2(ByteString value) {
        this.value = value;
    }

    public l_2(byte[] bytes) {
        this(ByteString.copyFrom(bytes));
    }

    public int size() {
        return value.size();
    }

    public byte[] toByteArray() {
        return value.toByteArray();
    }
}
