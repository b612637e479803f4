/*
 * Declares a pair of untyped Object-to-Object mappings, transform and inverse.
 */
package app.api;

public interface Converter {
    Object transform(Object input);
    Object inverse(Object input);
}
