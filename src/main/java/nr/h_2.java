package nr;

import io.reactivex.Scheduler;
import or.c_2;

/**
 * Adapter: a worker over RxJava 2's Scheduler.Worker; z(action) runs the action on it.
 */
public final class h_2 implements g_2 {
    public final Scheduler.Worker worker;

    public h_2(Scheduler.Worker worker) {
        this.worker = worker;
    }

    public void z(c_2 action) {
        worker.schedule(action);
    }
}
