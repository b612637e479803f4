package l9;

/**
 * The shared constant that com.squareup.picasso.y_2 holds (y_2.N); it carries only the kind it
 * was made with.
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
