package l4;

/**
 * Makes a new, empty instance of a type that a JSON reader fills in (a map, a list ...).
 */
public interface a_2 {

    Object R();
}
