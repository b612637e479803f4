package app.locationservice;

/** A named option of a location request; see RequestOptions for the known ones. */
public final class RequestOption {
    public final String name;

    public RequestOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
