package app.functions;

/**
 * Turns one value into another.
 */
public interface DataTransform {

    Object apply(Object data);
}
