/*
 * Value object that implements ResultKeyAnnotation as a tag number plus an IntEncoding, with
 * equality, hashing and text all built from those two fields.
 */
package app.core;

/** Runtime implementation of the protobuf field annotation. */
@SuppressWarnings("ClassCanBeRecord")
public final class ProtobufTagImpl implements ResultKeyAnnotation {

  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufTagImpl(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<ResultKeyAnnotation> annotationType() {
    return ResultKeyAnnotation.class;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProtobufTagImpl)) {
      return false;
    }
    ProtobufTagImpl other = (ProtobufTagImpl) o;
    // intEncoding is dereferenced here and in hashCode, so it must not be null.
    return this.tag == other.tag && this.intEncoding.equals(other.intEncoding);
  }

  @Override
  public int hashCode() {
    // Only tag and intEncoding feed in, so equal instances always hash alike.
    return (0xde0d66 ^ tag) + (0x79ad669e ^ intEncoding.hashCode());
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
