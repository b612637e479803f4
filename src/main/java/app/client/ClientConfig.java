package app.client;

/**
 * Settings a client is created with: the account and the package that asks.
 */
public final class ClientConfig {
    public final String accountName;
    public final String packageName;

    public ClientConfig(String accountName, String packageName) {
        this.accountName = accountName;
        this.packageName = packageName;
    }
}
