/*
 * Holds a library's name and version as a value whose fields are both required; equals, hashCode
 * and toString use only those two strings, so two instances with the same pair act as the same map
 * key or set member.
 */
package app.chats;

/**
 * A library's name and version, as a component publishes them for the platform's user agent
 * (e.g. "fire-android" with the SDK level).
 */
public final class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        // A null name or version fails here with NullPointerException, so equals and hashCode can
        // call methods on both fields without null checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return libraryName.equals(that.libraryName) && version.equals(that.version);
    }

    @Override
    public int hashCode() {
        // Multiplying the name's hash before the XOR weights the two fields unequally, so swapping
        // name and version usually changes the result.
        return libraryName.hashCode() * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
