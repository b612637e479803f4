package messaging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the chat screens up to date: refresh asks every registered refresher to sync the
 * messages again. getInstance is null until init has run.
 */
public final class MessagingManager {
    private static volatile MessagingManager instance;

    private final CopyOnWriteArrayList<Runnable> refreshers = new CopyOnWriteArrayList<>();

    private MessagingManager() {
    }

    public static synchronized MessagingManager init() {
        if (instance == null) {
            instance = new MessagingManager();
        }
        return instance;
    }

    public static MessagingManager getInstance() {
        return instance;
    }

    public void addRefresher(Runnable refresher) {
        refreshers.addIfAbsent(refresher);
    }

    public void removeRefresher(Runnable refresher) {
        refreshers.remove(refresher);
    }

    public void refresh() {
        for (Runnable refresher : refreshers) {
            refresher.run();
        }
    }
}
