package z6;

/** An event delivered to one listener (or a value to one consumer). */
public interface c_2 {

    void f(Object listener);
}
