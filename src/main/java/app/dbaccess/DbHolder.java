package app.dbaccess;

/** Holds a store's database (an app.db.MicHandler), or null when none could be opened. */
public final class DbHolder {
    public final Object database;

    public DbHolder(Object database) {
        this.database = database;
    }
}
