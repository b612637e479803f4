package app.config;

/**
 * How the SDK's database is opened: its file name and schema version.
 */
public final class DatabaseConfig {
    public final String name;
    public final int version;

    public DatabaseConfig(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
