package app.task;

import com.google.android.gms.tasks.Tasks;

/**
 * Adapter: ready-made tasks over play-services-tasks' Tasks. e answers a task that has succeeded
 * with the given result, d one that has failed with the given error.
 */
public final class l_2 {

    private l_2() {
    }

    public static m8.i_2 e(Object result) {
        return new m8.i_2(Tasks.forResult(result));
    }

    public static m8.i_2 d(Exception error) {
        return new m8.i_2(Tasks.forException(error));
    }
}
