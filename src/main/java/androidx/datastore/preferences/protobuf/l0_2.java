package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

/**
 * Shared constants of the protobuf runtime.
 */
public final class l0_2 {
    /** The charset of protobuf strings. */
    public static final Charset a = Internal.UTF_8;

    private l0_2() {
    }
}
