package app.locationservice;

/** The known request options. */
public final class RequestOptions {
    /** No special handling. */
    public static final RequestOption DEFAULT = new RequestOption("default");

    private RequestOptions() {
    }
}
