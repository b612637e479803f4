package feature;

/**
 * Adapter: an optional feature of a Play services API over play-services-basement's Feature: its
 * name and the version the service supports (getLongValue).
 */
public final class RequestArgument {
    public final String name;
    public final com.google.android.gms.common.Feature feature;

    public RequestArgument(String name, long version) {
        this.name = name;
        this.feature = new com.google.android.gms.common.Feature(name, version);
    }

    public long getLongValue() {
        return feature.getVersion();
    }
}
