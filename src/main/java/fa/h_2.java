package fa;

/** A function from one value to another. */
public interface h_2 {

    Object apply(Object value);
}
