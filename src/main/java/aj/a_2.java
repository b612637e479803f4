package aj;

/**
 * Finds the diagnostics pieces: a is the one locator, h answers the session diagnostics.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public js.a_2 h() {
        return js.a_2.get();
    }
}
