package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * The encoder a registry falls back to for a type that has none registered: it refuses the value.
 */
public final class RefreshListener implements ObjectEncoder {

    public static final RefreshListener INSTANCE = new RefreshListener();

    private RefreshListener() {
    }

    @Override
    public void encode(Object value, Object context) throws java.io.IOException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
