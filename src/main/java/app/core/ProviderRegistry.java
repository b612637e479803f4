/*
 * Records an encoder per class through the EncoderRegistrar interface and returns itself, so
 * registrations can be chained.
 */
package app.core;

import encoderconfig.EncoderRegistrar;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;

// Registry of encoders keyed by type
public final class ProviderRegistry implements EncoderRegistrar {

    public final HashMap providers = new HashMap();
    public final HashMap instances = new HashMap();
    public final RefreshListener defaultScope = RefreshListener.INSTANCE;

    @Override
    public final EncoderRegistrar registerEncoder(Class type, ObjectEncoder encoder) {
        providers.put(type, encoder);
        // After this call, instances has no entry for the type, while providers maps it to the
        // newest encoder.
        instances.remove(type);
        return this;
    }
}
