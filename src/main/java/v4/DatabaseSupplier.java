package v4;

/**
 * Supplies the open database (a SQLiteDatabase) that work is done on.
 */
public interface DatabaseSupplier {
    Object getDatabase();
}
