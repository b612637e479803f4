package androidx.appcompat.widget;

/**
 * Told a new int value (a count or a state).
 */
public interface z1_2 {
    void c(int value);
}
