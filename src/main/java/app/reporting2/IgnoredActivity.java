package app.reporting2;

/**
 * Marks an activity of the bug-report SDK itself; activity tracing leaves such screens out.
 */
public interface IgnoredActivity {
}
