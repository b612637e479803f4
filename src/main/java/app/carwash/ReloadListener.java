package app.carwash;

/**
 * Asked to load its content again (the receipts list after a change, for instance).
 */
public interface ReloadListener {

    void reload();
}
