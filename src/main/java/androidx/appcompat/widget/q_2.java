package androidx.appcompat.widget;

/**
 * Adapter: second marker of appcompat's internal callbacks for a merged callback object over
 * appcompat; it adds no method of its own.
 */
public interface q_2 {
}
