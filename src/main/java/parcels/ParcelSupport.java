package parcels;

/**
 * Constants of the parcels that go to a remote service: MARKER is the int that says a value
 * follows (0 says none).
 */
public final class ParcelSupport {
    public static final int MARKER = 1;

    private ParcelSupport() {
    }
}
