package androidx.appcompat.widget;

/**
 * Adapter: marker of appcompat's internal callbacks for a merged callback object over appcompat;
 * it adds no method of its own (the library calls its public callbacks directly).
 */
public interface n1_2 {
}
