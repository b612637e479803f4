package ag;

/**
 * The chats' notifier of new messages: e answers the one instance, c is the job run on the main
 * thread when new messages arrived (null when none is set).
 */
public final class b_2 {
    private static volatile b_2 instance;

    public volatile Object c;

    public static synchronized b_2 e() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void setNewMessageRunnable(Runnable runnable) {
        this.c = runnable;
    }
}
