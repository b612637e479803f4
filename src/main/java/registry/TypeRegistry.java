package registry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import setup.RegistryConfig;

/**
 * Keeps objects and finds them by type.
 */
public final class TypeRegistry {
    private final List<Object> instances = new CopyOnWriteArrayList<>();

    public TypeRegistry(RegistryConfig config) {
        if (config != null) {
            instances.addAll(config.instances);
        }
    }

    public void register(Object instance) {
        instances.add(instance);
    }

    /** Every registered object that is an instance of type, in registration order. */
    public ArrayList getAllOf(Class type) {
        ArrayList result = new ArrayList();
        for (Object instance : instances) {
            if (type.isInstance(instance)) {
                result.add(instance);
            }
        }
        return result;
    }
}
