package wallet;

/**
 * Constants of the Google Pay parcels: MARKER is the int that says a value follows (0 says none).
 */
public final class WalletParcels {
    public static final int MARKER = 1;

    private WalletParcels() {
    }
}
