package app.engine;

/**
 * A loaded resource: its value, its class and its size in bytes; recycle releases it.
 */
public interface Resource {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
