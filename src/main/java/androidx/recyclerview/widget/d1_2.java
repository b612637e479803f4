package androidx.recyclerview.widget;

/**
 * A view's relative padding (start a, top b, end c, bottom d) as it was before window insets
 * were applied; each application works on a copy, adding the insets to it.
 */
public final class d1_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public d1_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public d1_2(d1_2 other) {
        this.a = other.a;
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
    }
}
