package app.counts;

import app.lang.Tuple;

/**
 * Table of counted SDK events: one row per event key with how often it happened.
 */
public final class CountsTable {
    public static final String TABLE_NAME = "sdk_event";
    public static final Tuple COLUMN_KEY = new Tuple("key", "TEXT");
    public static final Tuple COLUMN_COUNT = new Tuple("count", "INTEGER");

    private CountsTable() {
    }
}
