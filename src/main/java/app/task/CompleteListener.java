package app.task;

import com.google.android.gms.tasks.Task;

/**
 * Told when a Play services task is done, whether it succeeded or not.
 */
public interface CompleteListener {

    void onComplete(Task task);
}
