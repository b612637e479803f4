package da;

/** A receiver of one value, for its side effect only. */
public interface a_2 {

    void b(Object value);
}
