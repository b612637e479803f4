package forms;

/**
 * Told when a loading job finished or was cancelled.
 */
public interface JobListener {
    void onJobComplete(Object job, Object key, Object resource);

    void onJobCancelled(Object job, Object key);
}
