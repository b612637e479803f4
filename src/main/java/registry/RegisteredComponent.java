package registry;

/**
 * A component that registers itself in ComponentRegistry under its type, for callbacks made
 * without one to find it.
 */
public interface RegisteredComponent {
    /** The component's name, for logs. */
    String getComponentName();
}
