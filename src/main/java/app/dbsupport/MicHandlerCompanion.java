package app.dbsupport;

/** The table of the SDK events store and how it is made. */
public final class MicHandlerCompanion {
    public final String tableName = "sdk_events";

    /** Creates the table unless it exists: one row per event key with its count. */
    public String createTableSql() {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (key TEXT PRIMARY KEY, count INTEGER DEFAULT 0)";
    }
}
