package bq;

/**
 * A function of one value (the form the scheduled tasks share).
 */
public interface Function2 {

    Object apply(Object value);
}
