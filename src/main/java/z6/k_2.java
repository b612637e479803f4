package z6;

/** A test on one value: a answers whether the value is accepted. */
public interface k_2 {

    boolean a(Object value);
}
