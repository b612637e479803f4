/*
 * Lists three sync states, and the constants carry no fields or behavior.
 */
package app.session2;

public enum SyncStatus {
    STARTED,
    FAILED,
    COMPLETED
}
