package app.alternate;

/**
 * Options for binding a LocationClient to AlternateApis.API: the calling package's account name.
 */
public final class AlternateApiOptions {
    public final String accountName;

    public AlternateApiOptions(String accountName) {
        this.accountName = accountName;
    }
}
