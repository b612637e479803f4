package spans;

/**
 * Marks a span that is left out when the spans of a text are collected (ValueFilter kind 1).
 */
public interface ExcludedSpan {
}
