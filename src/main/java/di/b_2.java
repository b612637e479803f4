package di;

/**
 * Supplies a value each time x() is called (a provider of a dependency).
 */
public interface b_2 {

    Object x();
}
