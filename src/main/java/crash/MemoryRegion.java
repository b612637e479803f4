package crash;

/**
 * A loaded binary of a crashed process: where it is mapped (baseAddress, size in bytes), its name
 * and its build uuid (may be null).
 */
public final class MemoryRegion {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
