package uo;

/** A function from one value to another. */
public interface b_2 {

    Object apply(Object value);
}
