package registry;

import services.ServiceProvider;

/**
 * A registered service: the type it is looked up by and the provider of its instance.
 */
public final class ServiceEntry {
    public final Class type;
    public final ServiceProvider value;

    public ServiceEntry(Class type, ServiceProvider value) {
        this.type = type;
        this.value = value;
    }
}
