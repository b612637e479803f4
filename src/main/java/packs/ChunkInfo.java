package packs;

/**
 * One chunk of an asset pack slice; hasIntent is set once the service has handed over the
 * chunk's data intent.
 */
public final class ChunkInfo {
    public boolean hasIntent;

    public ChunkInfo(boolean hasIntent) {
        this.hasIntent = hasIntent;
    }
}
