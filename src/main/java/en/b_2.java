package en;

/**
 * Counts the surveys the user has submitted while the app runs (b).
 */
public final class b_2 {
    public static int b;

    private b_2() {
    }

    /** One more survey was submitted. */
    public static synchronized void b() {
        b++;
    }
}
