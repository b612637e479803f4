/*
 * Supplies the SessionDataController that session code works with.
 */
package app.session4;

public interface SessionDataControllerProvider {
    SessionDataController getSessionDataController();
}
