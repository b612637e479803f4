package androidx.datastore.preferences.protobuf;

/**
 * Base of the generated lite messages that the app writes field by field.
 */
public abstract class b_2 extends AbstractMessageLite {
}
