package fonts;

/**
 * One font file offered by a font provider: its weight (priority) and whether it is italic
 * (enabled).
 */
public final class FontFileEntry {
    public final int priority;
    public final boolean enabled;

    public FontFileEntry(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }
}
