package app.values;

/**
 * Makes a new value.
 */
public interface ValueFactory {
    Object zza_2();
}
