package ak;

/** A receiver of one value (a consumer); as an RxJava 2 Consumer, accept passes the value to f. */
public interface b_2 extends io.reactivex.functions.Consumer<Object> {

    void f(Object value);

    @Override
    default void accept(Object value) {
        f(value);
    }
}
