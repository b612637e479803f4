package app.task;

import api.ServiceRequest;

/**
 * Makes tasks from their input and runs requests on a connected API, completing sink with the
 * answer.
 */
public interface TaskHandler {
    Object createTask(TaskInput input);

    void performRequest(ServiceRequest request, Object sink);
}
