package registry;

/**
 * A service that registers itself with the registry, under its class, when it starts.
 */
public interface RegisteredService {
}
