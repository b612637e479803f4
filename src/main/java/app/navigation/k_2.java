package app.navigation;

/**
 * Injector type of the view component (ServiceCache), under its shortened name.
 */
public interface k_2 extends SessionEventHandler {
}
