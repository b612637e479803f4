package qh;

/**
 * Work on the SDK log's own thread: kind 16 writes what is known about a session that started
 * (the zk.n_2 in value) into the log.
 */
public final class e_2 implements Runnable {
    public final yd.Config log;
    public final int kind;
    public final Object value;

    public e_2(yd.Config log, int kind, Object value) {
        this.log = log;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        log.append("IBG-Core", String.valueOf(value), Thread.currentThread().getName(),
                System.currentTimeMillis(), false);
    }
}
