package setup;

import java.util.ArrayList;
import java.util.List;

/**
 * The objects a type registry starts with.
 */
public final class RegistryConfig {
    public final List<Object> instances = new ArrayList<>();

    public RegistryConfig add(Object instance) {
        instances.add(instance);
        return this;
    }
}
