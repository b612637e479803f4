package fonts;

/**
 * One font file offered by a font provider: its weight (priority) and whether it is italic
 * (enabled).
 */
public final class FontFileEntry {
    public final int priority;
    public final boolean enabled;

    public FontFileEntry(int priority, boolean enabled) {
        this(priority, 0, 0, null, null, enabled);
    }

    /** A font file of a font-family resource: weight, collection index, resource, settings, name. */
    public FontFileEntry(int weight, int ttcIndex, int resourceId, String variationSettings, String fileName, boolean italic) {
        this.priority = weight;
        this.enabled = italic;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
        this.variationSettings = variationSettings;
        this.fileName = fileName;
    }

    public int ttcIndex;
    public int resourceId;
    public String variationSettings;
    public String fileName;
}
