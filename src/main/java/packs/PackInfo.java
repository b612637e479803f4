package packs;

import java.util.List;

/**
 * The download state of one asset pack: name, version, status code, total size, its slices and
 * the version tag.
 */
public final class PackInfo {
    public final String name;
    public final long version;
    public int status;
    public final long totalBytes;
    public final List slices;
    public final String versionTag;

    public PackInfo(String name, long version, int status, long totalBytes, List slices, String versionTag) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
        this.versionTag = versionTag;
    }
}
