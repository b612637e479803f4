package androidx.appcompat.widget;

/**
 * Told a new int value (a count or a state).
 */
public interface c1_2 {
    void g(int value);
}
