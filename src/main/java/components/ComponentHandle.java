package components;

/**
 * A component of the SDK as its registry knows it: its name and the object that does its work.
 */
public final class ComponentHandle {
    public final String name;
    public final Object instance;

    public ComponentHandle(String name, Object instance) {
        this.name = name;
        this.instance = instance;
    }
}
