package app.feature;

/**
 * A feature of a service API that a call may require: its name and the version that the call
 * needs.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + ":" + version;
    }
}
