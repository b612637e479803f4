package app.store;

import eventstore.DbFunction;

/**
 * A store whose reads and writes run as one unit on its database: execute hands the database to
 * the function and returns what it gives.
 */
public interface SyncStore {

    Object execute(DbFunction function);
}
