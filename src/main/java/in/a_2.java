package in;

/**
 * A survey screen that a tap on the survey sheet can open up: F1() says whether it is waiting for
 * that tap, a() opens it.
 */
public interface a_2 {
    boolean F1();

    void a();
}
