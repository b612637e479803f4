package providers;

/**
 * Supplies the directory that local testing of the app's split installs reads from, or null.
 */
public interface ValueSupplier {
    Object getLocalTestingDir();
}
