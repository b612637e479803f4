package app.navigation;

/**
 * The view component's injector type for RTToolbar. InjectableToolbar casts its view component to
 * it before taking the toolbar's dependencies from the app component; the view component
 * (ServiceCache) implements it through k_2. It declares no methods.
 */
public interface SessionEventHandler {
}
