/*
 * Removes one session from PackStateManager.sessions by its id, so a later getSession for that id
 * throws; an unknown id changes nothing.
 */
package packs;

/**
 * Forgets a finished download session.
 */
public final class CleanupTask implements Runnable {
    public final PackStateManager manager;
    public final int sessionId;

    public CleanupTask(PackStateManager manager, int sessionId) {
        this.manager = manager;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        manager.sessions.remove(Integer.valueOf(sessionId));
    }
}
